/*
 * Finishes setting up the send delay AlertDialog once it is shown. It gives the positive button a
 * kind 0 DialogButtonClickListener so an invalid value can keep the dialog open, and colours both
 * buttons with the theme colour.
 */
package app.senddelay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.customize.ThemeHolder;

/**
 * Wires the send delay dialog's positive button and tints both buttons once the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final EditText input;
    public final Runnable onConfirm;
    public final Context activity;

    public DialogShowListener(AlertDialog dialog, EditText input, Runnable onConfirm, Activity activity) {
        this.dialog = dialog;
        this.input = input;
        this.onConfirm = onConfirm;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Buttons exist only after the dialog is shown, which is why this runs in onShow. A
        // listener set on the button itself replaces the automatic dismiss, leaving dismissal to
        // DialogButtonClickListener.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(input, dialog, onConfirm, (Activity) activity, 0));
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).setTextColor(ThemeHolder.themeColor);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(ThemeHolder.themeColor);
    }
}
