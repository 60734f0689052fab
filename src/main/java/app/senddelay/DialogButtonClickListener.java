/*
 * Click listener shared by two dialogs, with kind deciding how its four untyped fields are cast.
 * For kind 0, input is the delay EditText, callback the AlertDialog, runnable an optional confirm
 * action and context a Context. A VIP user's valid delay is cached and saved before the dialog
 * closes, while a non-VIP user is sent to the purchase screen instead. For other kinds, input is a
 * BackupTipViewHolder, callback the button, and runnable and context the checked and unchecked
 * backgrounds.
 */
package app.senddelay;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.messages.support.MessagingHelper;
import app.task.BackupTipViewHolder;

import com.soltetix.customize.iap.PurchaseActivity;
import com.soltetix.customize.iap.VipManager;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * View click listener: kind 0 saves the send delay entered in a dialog,
 * any other kind toggles a check box and swaps a button background.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final Object context;
    public final KeyEvent.Callback callback;
    public final Object input;
    public final Object runnable;
    public final int kind;

    public DialogButtonClickListener(Object input, KeyEvent.Callback callback, Object runnable, Object context, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
        this.input = input;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(View view) {
        Object context = this.context;
        Object callback = this.callback;
        Object input = this.input;
        Object runnable = this.runnable;
        switch (kind) {
            case 0: {
                String permanentPlan = VipManager.permanentPlan;
                boolean vip = VipManager.isVip();
                if (vip) {
                    EditText editText = (EditText) input;
                    String text = editText.getText().toString().trim();
                    // Blank input does nothing: no error is shown and the dialog stays open.
                    if (!text.isEmpty()) {
                        try {
                            // Non-numeric text such as "abc", or a number beyond int range, lands
                            // in the catch and shows the same error as an out-of-range value. For
                            // example, "0" or "61" is rejected while "60" is saved.
                            int delay = Integer.parseInt(text);
                            // Accepted delay range is 1 to 60 seconds
                            if (delay < 1 || delay > 60) {
                                Context ctx = (Context) context;
                                editText.setError(ctx.getString(2131953368));
                                return;
                            }
                            // Setting the cache as well as the preference makes
                            // SendDelayConfig.getSendDelay return the new value at once, without
                            // rereading preferences.
                            SendDelayConfig.cachedDelay = delay;
                            SendDelayConfig.prefs.putInt("pref_key_send_delay", delay);
                            AlertDialog dialog = (AlertDialog) callback;
                            // The dialog closes only for an accepted value, and onConfirm runs
                            // after the dismiss call.
                            dialog.dismiss();
                            Runnable onConfirm = (Runnable) runnable;
                            if (onConfirm != null) {
                                onConfirm.run();
                            }
                        } catch (Exception e) {
                            Context ctx = (Context) context;
                            editText.setError(ctx.getString(2131953368));
                        }
                    }
                } else {
                    Context ctx = (Context) context;
                    int DEFAULT_VALUE = PurchaseActivity.DEFAULT_VALUE;
                    MessagingHelper.openPurchaseScreen(ctx, true);
                    ((AlertDialog) callback).dismiss();
                }
                break;
            }
            default: {
                BackupTipViewHolder viewHolder = (BackupTipViewHolder) input;
                // The box is toggled first and then read back, so the background follows its new
                // state: runnable when checked, context when unchecked.
                viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                boolean isChecked = viewHolder.checkBox.isChecked();
                TypefacedTextView yesBtn = (TypefacedTextView) callback;
                if (isChecked) {
                    yesBtn.setBackground((Drawable) runnable);
                } else {
                    yesBtn.setBackground((Drawable) context);
                }
                break;
            }
        }
    }
}
