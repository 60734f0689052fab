/*
 * Routes a View click to one of three ScheduleMediaChooser static handlers chosen by kind at
 * construction, passing the chooser and clicked view.
 */
package com.android.messaging.ui.mediapicker;

import android.view.View;

// Routes view clicks to the ScheduleMediaChooser handler picked by kind
public final class ScheduleViewClickListener implements View.OnClickListener {
    public final int kind;
    public final ScheduleMediaChooser chooser;

    public ScheduleViewClickListener(ScheduleMediaChooser chooser, int kind) {
        this.kind = kind;
        this.chooser = chooser;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the date handler, 1 to the time handler, and every other value to undo.
        switch (kind) {
            case 0:
                ScheduleMediaChooser.onDateClick(chooser, view);
                return;
            case 1:
                ScheduleMediaChooser.onTimeClick(chooser, view);
                return;
            default:
                ScheduleMediaChooser.onUndoClick(chooser, view);
        }
    }
}
