/*
 * Action callback for PrivateVerifyActivity whose mode decides the outcome. Mode 0 finishes the
 * activity with success, and every other mode shows the security-answer mismatch toast. invoke
 * always returns null, so callers get no result value.
 */
package app.lock;

import callbacks.ActionCallback;
import com.calvofen.sms.messenger.messages.R;
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateVerifyActivity;
import com.soltetix.architecture.util.ToastUtils;

public final class VerifyActionCallback implements ActionCallback {
    public final int mode;

    public final PrivateVerifyActivity activity;

    public VerifyActionCallback(PrivateVerifyActivity privateVerifyActivity, int i) {
        this.mode = i;
        this.activity = privateVerifyActivity;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke() {
        PrivateVerifyActivity privateVerifyActivity = this.activity;
        int i = this.mode;
        // Mode 1 and the default branch behave the same, so any non-zero mode, unexpected values
        // included, reports a mismatch.
        switch (i) {
            case 0:
                privateVerifyActivity.finishWithSuccess();
                return null;
            case 1:
                privateVerifyActivity.getClass();
                ToastUtils.INSTANCE.showShortToast(privateVerifyActivity, R.string.security_answer_no_match);
                return null;
            default:
                privateVerifyActivity.getClass();
                ToastUtils.INSTANCE.showShortToast(privateVerifyActivity, R.string.security_answer_no_match);
                return null;
        }
    }
}
