package com.android.messaging.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.android.messaging.databinding.OtherItemViewBinding;

/** An attachment of a type with no preview of its own: its name and a check mark. */
public class OtherItemView extends LinearLayout {
    private final OtherItemViewBinding mBinding;

    public OtherItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = OtherItemViewBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Colours the name and the check mark, e.g. with the bubble's text colour. */
    public void updateAppearance(int color) {
        mBinding.name.setTextColor(color);
        mBinding.otherCheckmark.setImageTintList(ColorStateList.valueOf(color));
    }
}
