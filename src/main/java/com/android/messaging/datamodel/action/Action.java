package com.android.messaging.datamodel.action;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A unit of data work. start() runs executeAction() on the action thread; an ActionMonitor
 * registered under the action's key hears the result on the main thread. The parameters live in
 * actionParameters so that an action survives parceling (pending intents, ActionService).
 */
public abstract class Action implements Parcelable {
    protected final String actionKey;
    protected final Bundle actionParameters;

    protected Action() {
        this(ActionMonitor.generateUniqueActionKey(null));
    }

    protected Action(final String key) {
        actionKey = key;
        actionParameters = new Bundle();
    }

    protected Action(final Parcel in) {
        actionKey = in.readString();
        actionParameters = in.readBundle(getClass().getClassLoader());
    }

    public String getActionKey() {
        return actionKey;
    }

    /** Runs the action in the background, with no one listening for the result. */
    public void start() {
        ActionService.startAction(this);
    }

    /** Runs the action in the background; the monitor hears the result on the main thread. */
    public void start(final ActionMonitor monitor) {
        ActionMonitor.registerActionMonitor(actionKey, monitor);
        start();
    }

    /** The work itself, on the action thread; its result goes to the monitor. */
    protected abstract Object executeAction();

    @Override
    public int describeContents() {
        return 0;
    }

    protected void writeActionToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(actionKey);
        parcel.writeBundle(actionParameters);
    }

    /** All of an action's state is its key and parameters; subclasses need not write more. */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }
}
