/*
 * Runs one action when a dialog is dismissed. The kind given to the constructor decides how the
 * single target field is cast, so each kind must be paired with the matching target type.
 */
package app.senddelay;

import android.content.DialogInterface;

import com.calvofen.sms.messenger.messages.ui.preference.AutoSummaryEditPreference;

/**
 * Dialog dismiss listener: kind 0 runs an optional Runnable, any other kind commits an AutoSummaryEditPreference.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;
    public final Object target;

    public DialogDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                Runnable runnable = (Runnable) target;
                // A null Runnable is allowed for kind 0 and simply skipped; the other branch casts
                // and calls without a null check.
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            default: {
                ((AutoSummaryEditPreference) target).commitText();
                break;
            }
        }
    }
}
