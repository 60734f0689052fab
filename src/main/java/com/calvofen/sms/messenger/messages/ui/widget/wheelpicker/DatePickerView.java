/*
 * Builds a row of three NumberPicker wheels through wheel(), which adds each one to this layout in
 * call order, so year, month and day appear left to right. A listener on the year and month wheels
 * re-runs fitDays, which is the only place the day wheel's upper bound changes.
 */
package com.calvofen.sms.messenger.messages.ui.widget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Three wheels side by side: year, month and day, starting at today; the day wheel follows the
 * length of the chosen month.
 */
public class DatePickerView extends LinearLayout {
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        final Calendar today = Calendar.getInstance();
        yearPicker = wheel(1900, today.get(Calendar.YEAR), today.get(Calendar.YEAR));
        // Calendar months count from 0, so +1 shows January as 1, and fitDays subtracts it again.
        monthPicker = wheel(1, 12, today.get(Calendar.MONTH) + 1);
        dayPicker = wheel(1, 31, today.get(Calendar.DAY_OF_MONTH));
        final NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> fitDays();
        yearPicker.setOnValueChangedListener(fitDays);
        monthPicker.setOnValueChangedListener(fitDays);
        // Caps the first month at once, so opening in April stops the day wheel at 30.
        fitDays();
    }

    private NumberPicker wheel(int min, int max, int value) {
        final NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fitDays() {
        final Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // NumberPicker pulls a larger current value down to the new maximum, so day 31 followed by
        // choosing February 2023 gives 28.
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
