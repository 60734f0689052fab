/*
 * Routes a WAP push broadcast by its MIME type: a service indication is shown, an MMS notification
 * PDU starts a ReceiveMmsMessageAction, and anything else is parsed as SMS messages and passed to
 * a WapPushAction. Nothing happens while PhoneUtils reports SMS as not enabled. Because each type
 * check returns, MMS and service indication pushes never reach the SMS parsing below.
 */
package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.datamodel.action.ReceiveMmsMessageAction;
import com.android.messaging.datamodel.action.WapPushAction;
import com.android.messaging.sms.MmsConfig;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.PhoneUtils;
import com.android.messaging.wappush.ServiceIndication;

/**
 * Broadcast receiver for SMS WAP_PUSH intent.
 */
public class WapPushReceiver extends BroadcastReceiver {
    private static final String EXTRA_SUBSCRIPTION = "subscription";
    private static final String MMS_MESSAGE_TYPE = "application/vnd.wap.mms-message";

    private static final String TAG = "WapPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PhoneUtils.getDefault().isSmsEnabled()) {
            return;
        }
        // A service indication (a text with a link) is shown on its own screen.
        if (ServiceIndication.MIME_TYPE.equals(intent.getType())) {
            ServiceIndication.show(context, intent.getByteArrayExtra("data"));
            return;
        }
        // An MMS notification (m-notification-ind) comes as a WAP push PDU in "data".
        if (MMS_MESSAGE_TYPE.equals(intent.getType())) {
            new ReceiveMmsMessageAction(PhoneUtils.getDefault().getEffectiveIncomingSubIdFromSystem(
                    intent, EXTRA_SUBSCRIPTION), intent.getByteArrayExtra("data")).start();
            return;
        }
        final SmsMessage[] messages = SmsReceiver.getMessagesFromIntent(intent);
        if (messages == null || messages.length < 1) {
            return;
        }

        // This check comes after parsing, so only a broadcast with at least one message triggers
        // the notification and sync.
        if (OsUtil.isSecondaryUser()) {
            // Show a new-message notification for the secondary user.
            SmsReceiver.postNewMessageSecondaryUserNotification();
            SyncManager.immediateSync();
            return;
        }

        final int phoneId = PhoneUtils.getDefault().getEffectiveIncomingSubIdFromSystem(intent,
                EXTRA_SUBSCRIPTION);
        // The subscription id comes from the intent's subscription extra and also selects the
        // per-subscription setting that can turn WAP handling off.
        if (!MmsConfig.isSmsWapEnabled(phoneId)) {
            return;
        }
        new WapPushAction(phoneId, intent).start();
    }
}
