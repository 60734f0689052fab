/*
 * Handles system broadcasts in one of two modes fixed at construction. Mode 0 only sets the shared
 * AppLockState flag on screen off and leaves verification to AppLockState.verifyIfLocked. Mode 1
 * turns close-system-dialogs broadcasts into home or recent-apps callbacks on the state of an
 * AppLockController.
 */
package app.privacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.messaging.util.log.LogUtil;
import com.calvofen.sms.messenger.messages.utils.AppLockController;

public final class SystemEventReceiver extends BroadcastReceiver {
    // 0: marks the app as locked on screen off; 1: forwards home/recent-apps key presses to a controller
    public final int mode;
    /**
     * Holds AppLockState in mode 0 and an AppLockController in mode 1; onReceive casts it by mode.
     */
    public final Object target;

    public SystemEventReceiver() {
        this.mode = 0;
        this.target = AppLockState.INSTANCE;
    }

    public SystemEventReceiver(AppLockController controller) {
        this.mode = 1;
        this.target = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Every other action is ignored in this mode.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    LogUtil.e("MessagingApp", "ACTION_SCREEN_OFF");
                    AppLockState state = (AppLockState) this.target;
                    state.locked = true;
                }
                return;
            default:
                {
                    AppLockController c = (AppLockController) this.target;
                    final String action = intent.getAction();
                    try {
                        // Any exception in this block, including a null action, is swallowed, so
                        // the broadcast is dropped without a callback.
                        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                            final String reason = intent.getStringExtra("reason");
                            // Broadcasts without a "reason" extra, or with reasons other than
                            // "homekey" and "recentapps", trigger nothing.
                            if (reason != null) {
                                LogUtil.e("KeyWatcher", "action:" + action + ",reason:" + reason);
                                // Nothing is forwarded until the controller's state is set.
                                if (c.state != null) {
                                    if (reason.equals("homekey")) {
                                        c.state.onHomePressed();
                                    } else if (reason.equals("recentapps")) {
                                        c.state.onRecentAppsPressed();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Ignore
                    }
                    return;
                }
        }
    }
}
