/*
 * PIN-check listener for BaseVerifyActivity that mirrors key entry on the dot indicator and checks
 * a finished PIN against the value stored under PREF_KEY_PIN_PASSWORD. A match finishes the
 * activity. A mismatch shakes the indicator, and when the animation ends it runs a
 * CallbackDispatcher built from the activity and 8.
 */
package app.lock;

import android.animation.ObjectAnimator;
import android.view.View;

import app.ads.base.CallbackDispatcher;
import app.unlock.OnKeyboardClickListener;
import app.unlock.PinSelectListener;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.BaseVerifyActivity;
import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinIndicatorView;
import prefs.PrefsHolder;

public final class PasswordVerifyListener implements OnKeyboardClickListener, PinSelectListener {
    public final BaseVerifyActivity activity;

    public PasswordVerifyListener(BaseVerifyActivity baseVerifyActivity) {
        this.activity = baseVerifyActivity;
    }

    @Override // app.unlock.PinSelectListener
    public void onPinLengthChanged(int length) {
        BaseVerifyActivity baseVerifyActivity = this.activity;
        // A non-negative length adds a dot for that length; any negative value means a deletion
        // and removes the last dot.
        if (length >= 0) {
            baseVerifyActivity.pinIndicatorView.addDigit(length);
        } else {
            baseVerifyActivity.pinIndicatorView.removeLastDigit();
        }
    }

    @Override
    public void onKeySelected(String str) {
        int i = BaseVerifyActivity.DEFAULT_VALUE;
        BaseVerifyActivity baseVerifyActivity = this.activity;
        baseVerifyActivity.getClass();
        if (str.equals(PrefsHolder.prefs.getString("PREF_KEY_PIN_PASSWORD", "PASSWORD_PLACEHOLDER"))) {
            baseVerifyActivity.finishWithSuccess();
            return;
        }
        PinIndicatorView pinIndicatorView = baseVerifyActivity.pinIndicatorView;
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(baseVerifyActivity, 8);
        // Shake the indicator sideways on a wrong PIN
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(pinIndicatorView, View.TRANSLATION_X, 0.0f, 25.0f, 5.0f, -15.0f, -5.0f, 5.0f, 0.0f, -5.0f, 0.0f, 5.0f, 0.0f);
        // The offsets swing between 25 and -15 pixels, shrink to 5 and end at 0 over 400 ms, so
        // the indicator returns to its resting position.
        ofFloat.setDuration(400L);
        // The follow-up runs only once the shake has ended, not immediately.
        ofFloat.addListener(new AnimationEndRunner(callbackDispatcher, 0));
        ofFloat.start();
    }
}
