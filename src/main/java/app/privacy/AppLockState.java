/*
 * Holds process-wide lock state in one shared instance, whose lock flag SystemEventReceiver sets
 * on screen off; verifyIfLocked reads that flag and starts the private verification screen.
 */
package app.privacy;

import android.content.Context;

import com.android.messaging.util.log.LogUtil;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateVerifyActivity;
import com.calvofen.sms.messenger.messages.utils.AppLockController;
import com.soltetix.architecture.base.ContextUtils;

public final class AppLockState {
  public static final AppLockState INSTANCE = new AppLockState();

  public SystemEventReceiver receiver;
  public boolean locked;
  public AppLockController session;

  public final void verifyIfLocked() {
    LogUtil.e("MessagingApp", "checkLockStateAndVerify isAppLocked " + this.locked);
    // The flag is not cleared here, so each call while it stays true starts verification again,
    // tagged "ApplicationStop".
    if (this.locked) {
      final ContextUtils.Companion ctx = ContextUtils.Companion;
      Context appContext = ctx.getContext();
      PrivateVerifyActivity.start(appContext, "ApplicationStop");
    }
  }
}
