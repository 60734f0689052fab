package com.android.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import app.listeners.ClickDispatcher;

import com.android.messaging.datamodel.data.PersonItemData;

/**
 * A vCard attachment: the person it holds; a tap opens it in the contacts app, which offers to
 * add it.
 */
public class AttachmentVCardItemView extends PersonItemView {
    public AttachmentVCardItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(final PersonItemData data, final boolean showAsSelected) {
        bind(data);
        setSelected(showAsSelected);
        setOnClickListener(data == null ? null : new ClickDispatcher(this, 17));
    }

    /** Opens the vCard so that its contact can be added. */
    public static void add(final AttachmentVCardItemView view, final View clicked) {
        final Intent intent = view.mData == null ? null : view.mData.getClickIntent();
        if (intent != null) {
            view.getContext().startActivity(intent);
        }
    }
}
