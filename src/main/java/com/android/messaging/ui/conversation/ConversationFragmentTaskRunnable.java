/*
 * Runnable holding a ConversationFragment$3 target and a kind. run passes the target to runTask
 * when kind is 0 and to runSecondaryTask for any other kind, so the kind must be chosen before the
 * runnable is posted.
 */
package com.android.messaging.ui.conversation;

public final class ConversationFragmentTaskRunnable implements Runnable {
    public final int kind;
    public final ConversationFragment$3 target;

    public ConversationFragmentTaskRunnable(ConversationFragment$3 conversationFragment$3, int i) {
        this.kind = i;
        this.target = conversationFragment$3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConversationFragment$3.runTask(this.target);
                return;
            default:
                ConversationFragment$3.runSecondaryTask(this.target);
                return;
        }
    }
}
