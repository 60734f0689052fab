package com.android.messaging.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.sms.MmsSender;

import java.io.File;

/**
 * Hears from the system's MMS service that a send handed over by MmsSender.sendMms ended: the PDU
 * file goes, and a failed MMS moves to the failed box and its message in the app shows failed.
 */
public class MmsSentReceiver extends BroadcastReceiver {
    public static final String ACTION_MMS_SENT = "com.android.messaging.MMS_SENT";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        new File(intent.getStringExtra(MmsSender.EXTRA_PDU_FILE)).delete();
        if (getResultCode() != Activity.RESULT_OK) {
            final String uri = intent.getStringExtra(MmsSender.EXTRA_MESSAGE_URI);
            final ContentValues box = new ContentValues();
            box.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_FAILED);
            context.getContentResolver().update(Uri.parse(uri), box, null, null);
            final ContentValues status = new ContentValues();
            status.put("message_status", MessageData.BUGLE_STATUS_OUTGOING_FAILED);
            DataModel.get().getDatabase().update("messages", status, "sms_message_uri = ?",
                    new String[] { uri });
            MessagingContentProvider.notifyAllMessagesChanged();
        }
    }
}
