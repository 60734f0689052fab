/*
 * Runnable that dispatches by kind to one of five static methods on conversation classes. It casts
 * the untyped target to the type that method expects.
 */
package com.android.messaging.ui.conversation;

import android.app.Activity;

import com.android.messaging.datamodel.data.MessageData;

public final class ConversationTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ConversationTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind and the target's class must agree: 0 needs a ConversationFragment$14, 1 a
        // ConversationActivity, 2 an Activity, 3 a ConversationFragment, and any other value a
        // MessageData. A mismatch throws ClassCastException when run.
        switch (this.kind) {
            case 0:
                ConversationFragment$14.runTask((ConversationFragment$14) this.target);
                return;
            case 1:
                ConversationActivity.runTask((ConversationActivity) this.target);
                return;
            case 2:
                ConversationFragment.runForActivity((Activity) this.target);
                return;
            case 3:
                ConversationFragment.runTask((ConversationFragment) this.target);
                return;
            default:
                ConversationFragment.runForMessage((MessageData) this.target);
                return;
        }
    }
}
