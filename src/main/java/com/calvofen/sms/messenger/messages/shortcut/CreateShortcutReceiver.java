/*
 * Shows a short toast confirming that a conversation shortcut was added whenever any broadcast
 * reaches this receiver; the intent's contents are never read.
 */
package com.calvofen.sms.messenger.messages.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.messaging.R;

public class CreateShortcutReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.conversation_shortcut_added_description), Toast.LENGTH_SHORT).show();
    }
}
