/*
 * Shows a page indicator for the popup: a text with the current position and count, placed between
 * previous and next arrow buttons. The constructor inflates the layout, tints the arrows and
 * starts hidden. updatePosition then sets the text, enables each arrow according to whether an
 * earlier or later page exists, and hides the bar when there is exactly one page.
 */
package com.calvofen.sms.messenger.messages.popupmsg;

import app.popup.IndicatorClickAdapter;
import app.popup.IndicatorClickCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calvofen.sms.messenger.messages.R;

public class PopupMessageIndicatorView extends LinearLayout {
    public IndicatorClickCallback indicatorClickListener;
    public AppCompatImageView nextButton;
    public TextView pageText;
    public AppCompatImageView prevButton;

    public PopupMessageIndicatorView(Context context) {
        super(context);
    }

    @SuppressLint("RestrictedApi")
    public PopupMessageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.popup_message_indicator_view, this, true);

        prevButton = findViewById(R.id.prev_button);
        pageText = findViewById(R.id.page_text);
        nextButton = findViewById(R.id.next_button);
        // The first matching state wins. A pressed arrow therefore takes the disabled color even
        // while enabled, an idle enabled arrow is white, and a disabled arrow uses the disabled
        // color.
        ColorStateList tint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_enabled},
                        new int[]{-android.R.attr.state_enabled}
                },
                new int[]{
                        getResources().getColor(R.color.popup_indicator_button_disabled),
                        Color.WHITE,
                        getResources().getColor(R.color.popup_indicator_button_disabled)
                }
        );

        prevButton.setSupportImageTintList(tint);
        nextButton.setSupportImageTintList(tint);

        prevButton.setOnClickListener(new IndicatorClickAdapter(this, 0));
        nextButton.setOnClickListener(new IndicatorClickAdapter(this, 1));

        // Stays hidden until updatePosition reports a count other than one.
        setVisibility(View.GONE);
    }

    /**
     * position is zero-based but shown one-based. For position 0 of 3, the item_indicator format
     * is filled with 1 and 3, prev is disabled and next is enabled. For position 2 of 3, next is
     * disabled.
     */
    public final void updatePosition(int position, int itemCount) {
        final String formattedCount = getResources().getString(R.string.item_indicator);
        final String countText = String.format(formattedCount, position + 1, itemCount);
        pageText.setText(countText);

        final boolean enablePrevButton = position != 0;
        prevButton.setEnabled(enablePrevButton);

        final boolean enableNextButton = position != itemCount - 1;
        nextButton.setEnabled(enableNextButton);

        // Only a count of exactly one hides the bar; any other count shows it.
        if (itemCount == 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public void setOnIndicatorClickListener(IndicatorClickCallback listener) {
        indicatorClickListener = listener;
    }

}
