package com.calvofen.sms.messenger.messages.ui.widget.datepicker.monthpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.android.messaging.databinding.MonthPickerViewBinding;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/** Picks a month of a year: the months in one list, the years (YearPickerView) beside it. */
public class MonthPickerView extends FrameLayout {
    private final MonthPickerViewBinding binding;

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MonthPickerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.listview.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice,
                Arrays.copyOf(new DateFormatSymbols().getMonths(), 12)));
        binding.listview.setItemChecked(Calendar.getInstance().get(Calendar.MONTH), true);
    }

    /** The checked month, 0 (January) to 11. */
    public int getMonth() {
        return Math.max(0, binding.listview.getCheckedItemPosition());
    }

    public int getYear() {
        return binding.yearView.getYear();
    }
}
