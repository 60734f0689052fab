/*
 * Shows a row of four dot images that track PIN entry. addDigit fills the next dot and stores the
 * digit, while removeLastDigit and clearPin empty dots again. When the fourth digit arrives, the
 * digits are joined into a string and passed to the listener. dotViews and pinDigits move in step,
 * so the number of stored digits is the index of the next dot to fill. The attribute constructor
 * tints the filled and empty drawables from the theme color before initDots builds the dots.
 */
package com.calvofen.sms.messenger.messages.ui.widget.unlock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.messaging.R;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;

import app.customize.ThemeHolder;
import app.unlock.PinSelectListener;

public class PinIndicatorView extends LinearLayout {
    public final Context context;
    public PinSelectListener listener;
    public ArrayList<ImageView> dotViews;
    public ArrayList<Integer> pinDigits;
    public Drawable filledDrawable;
    public Drawable emptyDrawable;

    public PinIndicatorView(Context context) {
        super(context);
        this.context = context;
        initDots();
    }

    public PinIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        int themeColor = ThemeHolder.themeColor;

        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PINIndicatorView,
                0,
                0);

        // Define Drawables
        filledDrawable = a.getDrawable(0);
        filledDrawable.setColorFilter(new PorterDuffColorFilter(themeColor, PorterDuff.Mode.MULTIPLY));

        emptyDrawable = a.getDrawable(1);
        // Empty dots use the theme color blended halfway towards white
        int r = Color.red(themeColor);
        int g = Color.green(themeColor);
        int b = Color.blue(themeColor);
        int i = 255;
        // Each channel moves halfway to 255 with integer division, e.g. a channel of 100 gives 255
        // - 155/2 = 255 - 77 = 178, and a channel of 0 gives 128.
        r = i - (i - r) / 2;
        g = i - (i - g) / 2;
        b = i - (i - b) / 2;
        int color = Color.rgb(r, g, b);
        emptyDrawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));

        // recycle attributes
        a.recycle();

        // Dots are built after tinting so each one starts with the tinted emptyDrawable.
        initDots();
    }

    public final void initDots() {
        dotViews = new ArrayList();
        pinDigits = new ArrayList();

        // Four dots, matching the four-digit limit checked in addDigit.
        for (int i = 0; i < 4; i++) {
            // Create ImageView programmatically
            ImageView imageView = new ImageView(context);

            LayoutParams lp = new LayoutParams(DisplayUtils.INSTANCE.dp2px(18), DisplayUtils.INSTANCE.dp2px(6));
            imageView.setLayoutParams(lp);
            imageView.setImageDrawable(emptyDrawable);
            imageView.setPadding(DisplayUtils.INSTANCE.dp2px(6), 0, DisplayUtils.INSTANCE.dp2px(6), 0);
            // Add it to list
            dotViews.add(imageView);

            // Add it to layout
            this.addView(imageView);
        }
    }

    public void setOnPINFinishedListener(PinSelectListener mListener) {
        listener = mListener;
    }

    private String getDecodedPIN() {
        String stringPin = "";

        // Concatenates digits in entry order, e.g. 1, 0, 4, 2 becomes "1042".
        for (Integer i : pinDigits) {
            stringPin += String.valueOf(i);
        }

        return stringPin;
    }

    public final void clearPin() {
        if (pinDigits.size() == 0)
            return;

        pinDigits.clear();
        for (ImageView iv : dotViews) {
            iv.setImageDrawable(emptyDrawable);
        }
    }

    public final void removeLastDigit() {
        if (pinDigits.size() == 0)
            return;

        // The last stored digit sits at index size - 1, so its dot is emptied before the digit is
        // removed; doing it after removal would empty the dot before it.
        dotViews.get(pinDigits.size() - 1).setImageDrawable(emptyDrawable);

        pinDigits.remove(pinDigits.size() - 1);
    }

    public final void addDigit(int digit) {
        if (pinDigits.size() >= 4)
            return;

        // Before adding, size equals the index of the next empty dot, e.g. with two digits stored
        // the third dot (index 2) is filled.
        dotViews.get(pinDigits.size()).setImageDrawable(filledDrawable);
        pinDigits.add(digit);

        // Fires only on the step to four digits, since the guard above stops any fifth digit.
        if (pinDigits.size() == 4) {
            listener.onKeySelected(getDecodedPIN());
        }
    }

}
