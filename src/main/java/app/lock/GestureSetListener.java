/*
 * Pattern-setup callback that drives the two-step flow of PrivateSetPwdActivity. onPinEntered
 * takes the first drawn pattern and moves the activity to the confirm step. onResultReported saves
 * the pattern when its flag is true, writing the pattern and the PATTERN style to
 * PrefsHolder.prefs, clearing AppLockState.locked and calling onPasswordSaved. The listener keeps
 * no state of its own; all progress lives in the activity's fields.
 */
package app.lock;

import android.content.Intent;
import android.text.TextUtils;

import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.log.LogUtil;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity;
import app.unlock.UnlockCallback;
import app.privacy.AppLockState;
import consts.PasswordStyle;
import consts.SetupStep;
import prefs.PrefsHolder;

public final class GestureSetListener implements UnlockCallback {
    public final PrivateSetPwdActivity activity;

    public GestureSetListener(PrivateSetPwdActivity privateSetPwdActivity) {
        this.activity = privateSetPwdActivity;
    }

    @Override
    public final void onPinEntered(String str) {
        PrivateSetPwdActivity privateSetPwdActivity = this.activity;
        privateSetPwdActivity.binding.lockOperationTv.setText(R.string.done);
        privateSetPwdActivity.binding.lockOperationTv.setTag(privateSetPwdActivity.getString(R.string.done));
        // An empty pattern keeps the activity on its current step and only shows the setup tip.
        if (TextUtils.isEmpty(str)) {
            privateSetPwdActivity.showTip(privateSetPwdActivity.getString(R.string.pattern_setting_tip), true);
            return;
        }
        // The first pattern is kept in firstPassword, and the step advances before
        // showPasswordStyle redraws the view with passwordStyle set to PATTERN.
        privateSetPwdActivity.setupStep = SetupStep.NORMAL_SECOND_SET;
        privateSetPwdActivity.firstPassword = str;
        privateSetPwdActivity.showPasswordStyle(privateSetPwdActivity.passwordStyle = PasswordStyle.PATTERN, false);
    }

    @Override
    public final void onResultReported(String str, boolean z5) {
        PrivateSetPwdActivity privateSetPwdActivity = this.activity;
        if (z5) {
            BuglePrefs buglePrefs = PrefsHolder.prefs;
            buglePrefs.putString("PREF_KEY_GESTURE_PASSWORD", str);
            privateSetPwdActivity.passwordStyle = PasswordStyle.PATTERN;
            buglePrefs.putInt("PREF_KEY_PASSWORD_STYLE", PasswordStyle.PATTERN.value());
            Intent intent = new Intent();
            if (privateSetPwdActivity.isResetPassword) {
                intent.putExtra("key_password_status", "reset_password");
            } else {
                intent.putExtra("key_password_status", "set_password");
            }
            AppLockState appLockState = AppLockState.INSTANCE;
            LogUtil.e("MessagingApp", "unlockAppLock");
            appLockState.locked = false;
            privateSetPwdActivity.onPasswordSaved();
            return;
        }
        // A false flag leaves the stored password and the step untouched; it shows the set-pattern
        // tip and blanks the sub text.
        String string = privateSetPwdActivity.getString(R.string.set_pattern);
        privateSetPwdActivity.showTip(string, false);
        privateSetPwdActivity.binding.lockTextSubSwitcherTv.setText("");
    }

    @Override
    public final void onStageChanged(int i5) {
    }
}
