/*
 * Runnable that the constructor chosen tags with a kind, and run() casts payload and source back
 * to the types that constructor stored. For a send, it inserts the message, notifies the
 * conversation and posts a SendDelayEndEvent. It then drops this key from
 * SendScheduler.pendingSends after cancelling any main-thread posting of the stored task.
 */
package app.senddelay;

import com.android.messaging.datamodel.action.InsertNewMessageAction;
import com.android.messaging.datamodel.data.ConversationData;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.PhoneUtils;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import app.core.EventBus;

import java.util.HashMap;

/**
 * Runnable with two uses: kind 0 sends a delayed message and clears its pending entry,
 * kind 1 hands a Crashlytics event to the SessionReportingCoordinator.
 */
public final class DelayedSendTask implements Runnable {

    /**
     * Holds the MessageData for kind 0 or the coordinator for kind 1; source holds the
     * ConversationData or the event respectively.
     */
    public final Object payload;
    public final boolean useSubscription;
    public final Object source;
    public final String key;


    public final int kind;

    public DelayedSendTask(ConversationData data, MessageData message, String key, boolean useSubscription) {
        this.kind = 0;
        this.payload = message;
        this.useSubscription = useSubscription;
        this.source = data;
        this.key = key;
    }

    public DelayedSendTask(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, String key, boolean useSubscription) {
        this.kind = 1;
        this.payload = coordinator;
        this.source = event;
        this.key = key;
        this.useSubscription = useSubscription;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // Inserting with a subscription id needs Android 5.1 or later and a message with a
                // self id; otherwise the plain insert runs.
                if (OsUtil.isAtLeastL_MR1() && ((MessageData) payload).getSelfId() != null) {
                    int defaultSubscriptionId = PhoneUtils.getDefault().getDefaultSmsSubscriptionId();
                    // A default id of -1 means there is no default SMS subscription, so the plain
                    // insert is used; useSubscription false forces the same path.
                    if (defaultSubscriptionId == -1 || !useSubscription) {
                        InsertNewMessageAction.insertNewMessage((MessageData) payload);
                    } else {
                        InsertNewMessageAction.insertNewMessage((MessageData) payload, defaultSubscriptionId);
                    }
                } else {
                    InsertNewMessageAction.insertNewMessage((MessageData) payload);
                }

                ConversationData data = (ConversationData) source;
                if (data != null) {
                    data.sendMessageUpdate();
                }

                EventBus.getDefault().post(new SendDelayEndEvent(key));

                // removeCallbacks on the handle's task drops any posting of it still queued on the
                // main handler, so the message cannot be inserted twice under this key. With no
                // handle, remove below is a no-op.
                HashMap pendingMap = SendScheduler.pendingSends;
                PendingSendHandle handle = (PendingSendHandle) pendingMap.get(key);
                if (handle != null) {
                    Runnable innerTask = handle.task;
                    AppUtils.INSTANCE.getMainHandler().removeCallbacks(innerTask);
                }

                pendingMap.remove(key);
                break;
            default:
                String key = DelayedSendTask.this.key;
                boolean useSubscription = this.useSubscription;
                SessionReportingCoordinator.a(
                        (SessionReportingCoordinator) this.payload,
                        (CrashlyticsReport.Session.Event) this.source,
                        key,
                        useSubscription
                );
                break;
        }
    }
}
