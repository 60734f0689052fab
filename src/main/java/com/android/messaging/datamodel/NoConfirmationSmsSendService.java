package com.android.messaging.datamodel;

import android.app.RemoteInput;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.messaging.datamodel.action.InsertNewMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.util.log.LogUtil;

import app.core.EventBus;

/**
 * Sends a reply without showing anything (RESPOND_VIA_MESSAGE): from a notification's reply field,
 * the pop-up, or the phone app's quick responses. The text is EXTRA_TEXT (or the remote input of
 * that name); the conversation is the conversation_id extra, else the smsto: recipients. A reply
 * to a conversation posts popup_message_send_success, one without text popup_message_send_failed:
 * the pop-up drops its page on either.
 */
public class NoConfirmationSmsSendService extends Service {
    private static final String TAG = "MessagingApp";
    private static final String EXTRA_CONVERSATION_ID = "conversation_id";
    private static final String EXTRA_SELF_ID = "self_id";

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent != null && TelephonyManager.ACTION_RESPOND_VIA_MESSAGE.equals(intent.getAction())) {
            send(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static void send(final Intent intent) {
        CharSequence text = intent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        final Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (TextUtils.isEmpty(text) && remoteInput != null) {
            text = remoteInput.getCharSequence(Intent.EXTRA_TEXT);
        }
        if (TextUtils.isEmpty(text)) {
            LogUtil.w(TAG, "NoConfirmationSmsSendService: no message to send");
            EventBus.getDefault().post("popup_message_send_failed");
            return;
        }
        final String conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID);
        if (!TextUtils.isEmpty(conversationId)) {
            InsertNewMessageAction.insertNewMessage(MessageData.createDraftSmsMessage(
                    conversationId, intent.getStringExtra(EXTRA_SELF_ID), text.toString()));
            EventBus.getDefault().post("popup_message_send_success");
            return;
        }
        final Uri data = intent.getData();
        final String schemePart = data == null ? null : data.getSchemeSpecificPart();
        final int query = schemePart == null ? -1 : schemePart.indexOf('?');
        final String recipients = query < 0 ? schemePart : schemePart.substring(0, query);
        if (TextUtils.isEmpty(recipients)) {
            LogUtil.w(TAG, "NoConfirmationSmsSendService: no recipient");
            return;
        }
        InsertNewMessageAction.insertNewMessage(SubscriptionManager.INVALID_SUBSCRIPTION_ID,
                recipients, text.toString(), null);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }
}
