/*
 * Drives SelectContactsActivity's loading state. Case 0 shows the progress overlay and posts a
 * frame callback on the activity's Choreographer. Any other value stops the callback, hides the
 * overlay, shows an error toast and goes back. The moving flag, start time, overlay and callback
 * all live in the activity, so start and stop runnables share that state.
 */
package app.contacts;

import android.view.View;

import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity;
import com.soltetix.architecture.util.ToastUtils;

/** Shows the loading overlay (index 0) or hides it, shows an error toast and leaves (otherwise). */
public final class ContactsLoadingRunnable implements Runnable {
  public final int m_switch;
  public final com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity activity;

  public ContactsLoadingRunnable(
              com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity activity, int m_switch) {
    this.m_switch = m_switch;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (m_switch) {
      case 0:
        int nol = SelectContactsActivity.DEFAULT_FLAG;
        // The moving flag stops the frame callback from being posted twice if the start case runs
        // while loading is already shown.
        if (!activity.getMoving()) {
          activity.setMoveStartTime(System.currentTimeMillis());
          activity.setMoving(true);
          activity.getProgressOverlay().setVisibility(View.VISIBLE);
          activity.getChoreographer().postFrameCallback(activity.getFrameCallback());
        }
        break;
      default:
        // The stop branch does not check the flag, so it still runs if loading never started;
        // removing a callback that was never posted does nothing.
        activity.setMoving(false);
        activity.getChoreographer().removeFrameCallback(activity.getFrameCallback());
        activity.getProgressOverlay().setVisibility(View.GONE);
        ToastUtils.INSTANCE.showShortToast(activity, activity.getString(R.string.error_fetching_contacs));
        // Going back happens after the toast is queued, so the error still shows once the screen
        // closes.
        activity.onBackPressed();
    }
  }
}
