/*
 * Runs one step of a restore's dialog handling, chosen by type. Type 0 dismisses the dialog and
 * shows one message; 1 and any type above 2 dismiss it, reset both flags and show another; 2 sets
 * the first flag.
 */
package app.task;

import com.android.messaging.BugleApplication;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.soltetix.architecture.util.ToastUtils;

public final class RestoreDialogRunnable implements Runnable {
    public final RestoreDialogHolder holder;
    public final int type;

    public RestoreDialogRunnable(RestoreDialogHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                holder.dialog.dismissAllowingStateLoss();
                ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131953272);
                return;
            case 1:
                RestoreDialogHolder holder = this.holder;
                holder.dialog.dismissAllowingStateLoss();
                // Resetting after dismissing means a later type-2 step alone cannot post a second
                // close.
                holder.flags[0] = false;
                holder.flags[1] = false;
                ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131953275);
                return;
            case 2:
                RestoreDialogHolder holder2 = this.holder;
                holder2.flags[0] = true;
                // The dialog closes here only once both flags are true, through type 3 posted to
                // the main thread; with flags[1] still false nothing else happens.
                if (holder2.flags[1]) {
                    AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(holder2,3));
                    return;
                }
                return;
            default:
                RestoreDialogHolder holder3 = this.holder;
                holder3.dialog.dismissAllowingStateLoss();
                holder3.flags[0] = false;
                holder3.flags[1] = false;
                ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131953275);
                return;
        }
    }
}
