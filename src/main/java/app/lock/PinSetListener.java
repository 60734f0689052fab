/*
 * PIN-setup listener for PrivateSetPwdActivity that runs the enter-then-confirm flow through the
 * activity's setupStep and firstPassword fields. The first entry is stored and the step moves to
 * NORMAL_SECOND_SET. The second entry must equal it; the PIN and the PIN style are then written to
 * PrefsHolder.prefs, onPasswordSaved runs and AppLockState.locked is cleared. onPinLengthChanged
 * keeps the indicator dots in step with typing.
 */
package app.lock;

import android.content.Intent;

import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.log.LogUtil;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity;
import app.unlock.OnKeyboardClickListener;
import app.unlock.PinSelectListener;
import app.privacy.AppLockState;
import consts.PasswordStyle;
import consts.SetupStep;
import prefs.PrefsHolder;

public final class PinSetListener implements OnKeyboardClickListener, PinSelectListener {
    public final PrivateSetPwdActivity activity;

    public PinSetListener(PrivateSetPwdActivity privateSetPwdActivity) {
        this.activity = privateSetPwdActivity;
    }

    @Override
    public void onKeySelected(String str) {
        PrivateSetPwdActivity privateSetPwdActivity = this.activity;
        privateSetPwdActivity.binding.lockOperationTv.setText(R.string.done);
        privateSetPwdActivity.binding.lockOperationTv.setTag(privateSetPwdActivity.getString(R.string.done));


        // Steps other than the two normal setup steps fall to default, so an entry in any other
        // step changes nothing beyond the done label.
        switch (privateSetPwdActivity.setupStep) {
            case NORMAL_FIRST_SET:
                privateSetPwdActivity.setupStep = SetupStep.NORMAL_SECOND_SET;
                privateSetPwdActivity.firstPassword = str;
                // The dots are cleared so the confirm entry starts from an empty indicator.
                privateSetPwdActivity.binding.pinIndicatorView.clearPin();
                privateSetPwdActivity.showPasswordStyle(privateSetPwdActivity.passwordStyle = PasswordStyle.PIN, false);
                return;

            case NORMAL_SECOND_SET:
                // On a mismatch, the step stays NORMAL_SECOND_SET and firstPassword is kept, so
                // the next entry is compared again. For example, first 1234 then 1243 shows
                // pin_not_match, and a later 1234 saves.
                if (str.equals(privateSetPwdActivity.firstPassword)) {
                    String str2 = privateSetPwdActivity.firstPassword;
                    BuglePrefs buglePrefs = PrefsHolder.prefs;
                    buglePrefs.putString("PREF_KEY_PIN_PASSWORD", str2);
                    privateSetPwdActivity.passwordStyle = PasswordStyle.PIN;
                    buglePrefs.putInt("PREF_KEY_PASSWORD_STYLE", PasswordStyle.PIN.value());

                    Intent intent = new Intent();
                    if (privateSetPwdActivity.isResetPassword) {
                        intent.putExtra("key_password_status", "reset_password");
                    } else {
                        intent.putExtra("key_password_status", "set_password");
                    }
                    privateSetPwdActivity.onPasswordSaved();
                    AppLockState appLockState = AppLockState.INSTANCE;
                    LogUtil.e("MessagingApp", "unlockAppLock");
                    appLockState.locked = false;
                    return;
                }
                privateSetPwdActivity.showTip(privateSetPwdActivity.getString(R.string.pin_not_match), false);
                return;

            default:
                return;
        }
    }

    @Override // app.unlock.PinSelectListener
    public void onPinLengthChanged(int length) {
        PrivateSetPwdActivity privateSetPwdActivity = this.activity;
        // Non-negative lengths add a dot and negative values remove the last one, the same rule as
        // on the verify screen.
        if (length >= 0) {
            privateSetPwdActivity.binding.pinIndicatorView.addDigit(length);
        } else {
            privateSetPwdActivity.binding.pinIndicatorView.removeLastDigit();
        }
    }
}
