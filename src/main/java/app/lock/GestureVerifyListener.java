/*
 * Pattern-check callback for BaseVerifyActivity that compares a drawn pattern with the string
 * stored under PREF_KEY_GESTURE_PASSWORD and finishes the activity on a match. onPinEntered
 * animates the set-pattern prompt again for an empty or wrong pattern, while onResultReported acts
 * only on a match. When no pattern is stored, the preference read returns its default string and
 * the comparison is made against that.
 */
package app.lock;

import android.text.TextUtils;

import app.unlock.UnlockCallback;
import com.android.messaging.util.UiUtils;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.BaseVerifyActivity;
import com.soltetix.architecture.util.ScreenUtils;
import prefs.PrefsHolder;

public final class GestureVerifyListener implements UnlockCallback {
    public final BaseVerifyActivity activity;

    public GestureVerifyListener(BaseVerifyActivity baseVerifyActivity) {
        this.activity = baseVerifyActivity;
    }

    @Override // app.unlock.UnlockCallback
    public final void onPinEntered(String str) {
        BaseVerifyActivity baseVerifyActivity = this.activity;
        // An empty entry is rejected before the lookup, so it is never compared with the stored
        // value.
        if (TextUtils.isEmpty(str)) {
            BaseVerifyActivity.animateTitle(baseVerifyActivity, baseVerifyActivity.getString(R.string.set_pattern));
        } else {
            if (str.equals(PrefsHolder.prefs.getString("PREF_KEY_GESTURE_PASSWORD", "PASSWORD_PLACEHOLDER"))) {
                baseVerifyActivity.finishWithSuccess();
            } else {
                BaseVerifyActivity.animateTitle(baseVerifyActivity, baseVerifyActivity.getString(R.string.set_pattern));
            }
        }
    }

    @Override // app.unlock.UnlockCallback
    public final void onStageChanged(int i5) {
        if (i5 > 0) {
            ScreenUtils screenUtils = ScreenUtils.INSTANCE;
            BaseVerifyActivity baseVerifyActivity = this.activity;
            if (screenUtils.getScreenHeight(baseVerifyActivity) / 9 > i5) {
                baseVerifyActivity.getClass();
                UiUtils.isRtlMode();
            }
        }
    }

    @Override // app.unlock.UnlockCallback
    public final void onResultReported(String str, boolean z5) {
        // The boolean flag is not consulted; only the string comparison decides, and a mismatch
        // does nothing here. str must be non-null, or equals throws NullPointerException.
        BaseVerifyActivity baseVerifyActivity = this.activity;
        if (str.equals(PrefsHolder.prefs.getString("PREF_KEY_GESTURE_PASSWORD", "PASSWORD_PLACEHOLDER"))) {
            baseVerifyActivity.finishWithSuccess();
        }
    }
}
