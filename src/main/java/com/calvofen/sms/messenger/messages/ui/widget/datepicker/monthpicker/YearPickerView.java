/*
 * Builds a single-choice list of year strings from 1900 through ten years past the current year,
 * then checks that year and scrolls to it. Row position and year are tied by position = year −
 * MIN_YEAR, so the rows must stay ascending and gapless.
 */
package com.calvofen.sms.messenger.messages.ui.widget.datepicker.monthpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The years of the month picker, 1900 to ten years ahead, starting scrolled to this year. */
public class YearPickerView extends ListView {
    static final int MIN_YEAR = 1900;

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        final List<String> years = new ArrayList<>();
        for (int year = MIN_YEAR; year <= thisYear + 10; year++) {
            years.add(String.valueOf(year));
        }
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, years));
        // A year of 1950 would sit at position 50. The row is both checked and scrolled into view.
        setItemChecked(thisYear - MIN_YEAR, true);
        setSelection(thisYear - MIN_YEAR);
    }

    /** The checked year. */
    public int getYear() {
        // When no row is checked, ListView reports INVALID_POSITION (−1), and the clamp turns that
        // into MIN_YEAR.
        return MIN_YEAR + Math.max(0, getCheckedItemPosition());
    }
}
