/*
 * Routes a DialogInterface click to one of three ScheduleMediaChooser static handlers, fixed by
 * kind at construction. The chooser, dialog and clicked button index are passed through unchanged.
 */
package com.android.messaging.ui.mediapicker;

import android.content.DialogInterface;

// Routes dialog button clicks to the ScheduleMediaChooser handler picked by kind
public final class ScheduleDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ScheduleMediaChooser chooser;

    public ScheduleDialogClickListener(ScheduleMediaChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 handles the permission dialog, 1 confirms the time, and any other value confirms
        // the date.
        switch (kind) {
            case 0:
                ScheduleMediaChooser.onPermissionDialogClick(chooser, dialogInterface, i);
                return;
            case 1:
                ScheduleMediaChooser.onTimeDialogConfirm(chooser, dialogInterface, i);
                return;
            default:
                ScheduleMediaChooser.onDateDialogConfirm(chooser, dialogInterface, i);
        }
    }
}
