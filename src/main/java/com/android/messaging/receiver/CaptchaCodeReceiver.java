/*
 * Copies a code from a broadcast's extras to the clipboard, shows a short toast saying so, and
 * marks the conversation named in the extras as read.
 */
package com.android.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.MarkAsReadAction;

public class CaptchaCodeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle b;
        // Nothing happens without extras.
        if ((b = intent.getExtras()) == null) return;

        String code = b.getString("chapataCode");
        if (!TextUtils.isEmpty(code)) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(code);
            Toast.makeText(context, context.getString(R.string.verification_code_copied_toast), Toast.LENGTH_SHORT).show();
            // This step runs only after a non-empty code is copied, so a broadcast without one
            // leaves the conversation unread.
            MarkAsReadAction.markAsRead(b.getString("conversationId"));
        }
    }
}
