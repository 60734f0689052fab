/*
 * Handles a SENDTO broadcast by forwarding its extras and clip data to the no-confirmation SMS
 * send service as a respond-via-message request. Before starting the service it cancels SMS
 * notifications and marks the conversation read, and afterwards it posts an event on the event
 * bus; other actions are ignored.
 */
package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.NoConfirmationSmsSendService;

import app.core.EventBus;

public class RemoteInputReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (Intent.ACTION_SENDTO.equals(intent.getAction())) {
            Intent intent1 = new Intent(context, NoConfirmationSmsSendService.class);
            intent1.setAction(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE);
            intent1.putExtras(intent);
            // putExtras copies only the extras, so the clip data must be set on its own.
            intent1.setClipData(intent.getClipData());
            BugleNotifications.cancelAllSmsNotifications();
            BugleNotifications.markMessagesAsRead(intent.getStringExtra("conversation_id"));
            context.startService(intent1);
            EventBus.getDefault().post("finish_popup_message");
        }
    }
}
