/*
 * Builds a phone-style PIN pad as a table of four rows: digits 1 to 9 in a three-by-three grid,
 * then a blank cell, 0 and an icon key. When inflated, the colors and icon come from layout
 * attributes; otherwise the colors default to white. buildKeys runs at the end of each
 * constructor. Every key shares one lazily created circle paint and gets a touch feedback listener
 * plus a click listener carrying the matching value from digitKeys. The keyboard listener is only
 * stored in keyboardClickListener for other code to read.
 */
package com.calvofen.sms.messenger.messages.ui.widget.unlock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.util.Typefaces;
import com.soltetix.architecture.util.DisplayUtils;

import java.util.ArrayList;

import app.unlock.OnKeyboardClickListener;
import app.unlock.PinKeyClickListener;
import app.unlock.TouchFeedbackListener;

public class PinKeyboardView extends TableLayout {
    /**
     * Values by key position in buildKeys: positions 0 to 8 are 1 to 9, position 9 is 0, and
     * position 10, the icon key, is -1. Its length must equal the number of keys built.
     */
    public static final int[] digitKeys = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 0, -1};
    public int textColor;
    public int circleColor;
    public Drawable iconDrawable;
    public Paint circlePaint;
    public OnKeyboardClickListener keyboardClickListener;

    public PinKeyboardView(Context context) {
        super(context);
        textColor = Color.WHITE;
        circleColor = Color.WHITE;
        buildKeys();
    }

    public PinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.PINKeyboardView,
                0,
                0);
        // Define Colors
        textColor = a.getColor(2, Color.WHITE);
        circleColor = a.getColor(1, Color.WHITE);
        // Define Drawables
        iconDrawable = a.getDrawable(0);
        // recycle attributes
        a.recycle();

        buildKeys();
    }

    private Paint getCirclePaint() {
        // Created on first use, after the constructor has set circleColor; all keys share this
        // single instance.
        if (circlePaint == null) {
            circlePaint = new Paint();
            circlePaint.setColor(circleColor);
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setStrokeWidth(DisplayUtils.INSTANCE.dp2px(2));
        }
        return circlePaint;
    }

    public final void buildKeys() {

        this.setStretchAllColumns(true);
        this.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ArrayList<View> keys = new ArrayList();
        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        for (int i = 0; i < 3; i++) {
            TableRow row = new TableRow(getContext());
            row.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
            row.setLayoutParams(lp);
            for (int j = 0; j < 3; j++) {
                ClickableTextView item_button = new ClickableTextView(getContext(), getCirclePaint());
                item_button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
                item_button.setBackgroundResource(android.R.color.transparent);
                item_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                item_button.setTextColor(textColor);
                item_button.setGravity(Gravity.CENTER);
                item_button.setTypeface(tf);
                // Label is 3 * row + column + 1, e.g. row 1, column 2 gives 6.
                item_button.setText(String.valueOf(3 * i + j + 1));
                row.addView(item_button);

                keys.add(item_button);
            }
            this.addView(row);
        }

        TableRow row = new TableRow(getContext());
        row.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f);
        row.setLayoutParams(lp);

        // A blank cell keeps 0 under the middle column.
        TextView empty_space = new TextView(getContext());
        empty_space.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
        row.addView(empty_space);

        ClickableTextView item_button = new ClickableTextView(getContext(), getCirclePaint());
        item_button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
        item_button.setBackgroundResource(android.R.color.transparent);
        item_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        item_button.setTextColor(textColor);
        item_button.setGravity(Gravity.CENTER);
        item_button.setTypeface(tf);
        item_button.setText("0");
        row.addView(item_button);
        keys.add(item_button);

        ClickableImageView image_button = new ClickableImageView(getContext(), getCirclePaint());
        image_button.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f));
        image_button.setBackgroundResource(android.R.color.transparent);
        image_button.setImageDrawable(iconDrawable);
        image_button.setScaleType(ImageView.ScaleType.CENTER);
        row.addView(image_button);
        keys.add(image_button);
        this.addView(row);

        // keys was filled in the same order as digitKeys, so index i picks the value for that key.
        for (int i = 0; i < keys.size(); i++) {
            final int digit = digitKeys[i];
            View key = keys.get(i);

            if (key instanceof ClickableTextView) {
                ClickableTextView v = ((ClickableTextView) key);
                // Overrides the 24sp size and the typeface set when the key was created; the
                // one-argument setTextSize uses sp units.
                v.setTextSize(33);
                v.setTypeface(Typefaces.getCustomNormal());
                // Text keys pass 0 and the image key passes 1 to TouchFeedbackListener.
                keys.get(i).setOnTouchListener(new TouchFeedbackListener(v, 0));
            } else {
                // Only the icon key reaches here, since every other key was created as a
                // ClickableTextView.
                ClickableImageView v = ((ClickableImageView) key);
                keys.get(i).setOnTouchListener(new TouchFeedbackListener(v, 1));
            }
            // digit is a fresh final per iteration, so each listener keeps its own key value.
            key.setOnClickListener(new PinKeyClickListener(this, digit));
        }
    }

    public void setOnKeyboardClickListener(OnKeyboardClickListener listener) {
        keyboardClickListener = listener;
    }
}
