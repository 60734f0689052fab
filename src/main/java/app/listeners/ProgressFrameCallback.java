/*
 * Animates a loading progress bar frame by frame on one of five activities, chosen by kind. Each
 * doFrame reads the activity's loading flag; while it is set, the bar gets the time elapsed since
 * loading began and the callback posts itself to the activity's Choreographer for the next frame.
 * Once the flag is cleared no new post is made and the chain stops, so the activity must post the
 * callback again for its next load.
 */
package app.listeners;

import android.view.Choreographer;

import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity;
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity;

public final class ProgressFrameCallback implements Choreographer.FrameCallback {
    /**
     * Selects the activity type: 0 to 3 map to the four select screens and any other value to the
     * private conversation list; the activity must match, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BugleActionBarActivity activity;

    public ProgressFrameCallback(BugleActionBarActivity bugleActionBarActivity, int i) {
        this.kind = i;
        this.activity = bugleActionBarActivity;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        switch (this.kind) {
            case 0:
                SelectBlockedContactsActivity selectBlockedContactsActivity = (SelectBlockedContactsActivity) this.activity;
                if (selectBlockedContactsActivity.isLoadingData()) {
                    // Progress is elapsed milliseconds divided by 10, e.g. 1,500 ms gives 150;
                    // ProgressBar clamps values above its maximum.
                    selectBlockedContactsActivity.progressBar.setProgress((int) ((System.currentTimeMillis() - selectBlockedContactsActivity.getLastLoadTime()) / 10));
                    selectBlockedContactsActivity.choreographer.postFrameCallback(this);
                    return;
                }
                return;
            case 1:
                SelectBlockedConversationActivity selectBlockedConversationActivity = (SelectBlockedConversationActivity) this.activity;
                if (selectBlockedConversationActivity.isLoadingData()) {
                    selectBlockedConversationActivity.progressBar.setProgress((int) ((System.currentTimeMillis() - selectBlockedConversationActivity.getLastLoadTime()) / 10));
                    selectBlockedConversationActivity.choreographer.postFrameCallback(this);
                    return;
                }
                return;
            case 2:
                SelectContactsActivity selectContactsActivity = (SelectContactsActivity) this.activity;
                // Here the flag and start time come from the move state rather than a load.
                if (selectContactsActivity.getMoving()) {
                    selectContactsActivity.getProgressBar().setProgress((int) ((System.currentTimeMillis() - selectContactsActivity.getMoveStartTime()) / 10));
                    selectContactsActivity.getChoreographer().postFrameCallback(this);
                    return;
                }
                return;
            case 3:
                SelectConversationActivity selectConversationActivity = (SelectConversationActivity) this.activity;
                if (selectConversationActivity.loading) {
                    selectConversationActivity.progressBar.setProgress((int) ((System.currentTimeMillis() - selectConversationActivity.lastLoadTime) / 10));
                    selectConversationActivity.choreographer.postFrameCallback(this);
                    return;
                }
                return;
            default:
                // Reached for every kind outside 0 to 3.
                PrivateConversationListActivity privateConversationListActivity = (PrivateConversationListActivity) this.activity;
                if (privateConversationListActivity.loading) {
                    privateConversationListActivity.binding.privateProgressBar.setProgress((int) ((System.currentTimeMillis() - privateConversationListActivity.startTime) / 10));
                    privateConversationListActivity.choreographer.postFrameCallback(this);
                    return;
                }
                return;
        }
    }
}
