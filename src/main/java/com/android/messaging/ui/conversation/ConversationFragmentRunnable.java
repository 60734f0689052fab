/*
 * Runnable that calls the static ConversationFragment.runStaticTask with no arguments when run.
 */
package com.android.messaging.ui.conversation;

public final class ConversationFragmentRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ConversationFragment.runStaticTask();
    }
}
