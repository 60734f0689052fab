package com.calvofen.sms.messenger.messages.privatemsg.ui.verify;

import android.content.Context;
import android.content.Intent;

import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListActivity;

import app.privacy.AppLockState;

/**
 * Asks for the private box's pattern or PIN. Opened from the menu ("Menu") it leads into the
 * private box; opened because the app was locked on leaving ("ApplicationStop") it only lifts the
 * lock.
 */
public class PrivateVerifyActivity extends BaseVerifyActivity {
    public static final String EXTRA_FROM = "from";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, PrivateVerifyActivity.class).putExtra(EXTRA_FROM, from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finishWithSuccess() {
        super.finishWithSuccess();
        AppLockState.INSTANCE.locked = false;
        if ("Menu".equals(getIntent().getStringExtra(EXTRA_FROM))) {
            startActivity(new Intent(this, PrivateConversationListActivity.class));
        }
        finish();
    }
}
