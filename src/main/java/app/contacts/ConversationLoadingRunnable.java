/*
 * Runs the same start and stop steps for SelectConversationActivity, reading its progress view,
 * choreographer and frame callback as fields. Case 0 shows the progress view and posts the
 * callback once. Any other value stops it and goes back.
 */
package app.contacts;

import android.view.View;

import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity;

/** Shows the loading overlay (index 0) or hides it and leaves (otherwise). */
public final class ConversationLoadingRunnable implements Runnable {
  public final int m_switch;
  public final com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity activity;

  public ConversationLoadingRunnable(
              com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity activity, int m_switch) {
    this.m_switch = m_switch;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (m_switch) {
      case 0:
        int nol = SelectConversationActivity.DEFAULT_FLAG;
        // Without this guard, a second start would post the frame callback again and reset the
        // start time.
        if (!activity.isMoving()) {
          activity.setMoveStartTime(System.currentTimeMillis());
          activity.setMoving(true);
          activity.progressView.setVisibility(View.VISIBLE);
          activity.choreographer.postFrameCallback(activity.frameCallback);
        }
        break;
      default:
        activity.setMoving(false);
        activity.choreographer.removeFrameCallback(activity.frameCallback);
        activity.progressView.setVisibility(View.GONE);
        // Unlike the contacts variant, no toast is shown before leaving.
        activity.onBackPressed();
    }
  }
}
