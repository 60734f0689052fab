/*
 * A vertical LinearLayout whose picture and text children come from its inflated layout; they are
 * looked up in onFinishInflate, so the setters only work after inflation has finished. The gravity
 * keeps both children centred horizontally, and setIsVerticallyCentered changes only the vertical
 * part.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;

/** What a list shows while it is empty: a picture and a line of text. */
public class ListEmptyView extends LinearLayout {
    private ImageView mEmptyImageHint;
    private TextView mEmptyTextHint;

    public ListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be in the layout; if one is missing its field stays null and its setters
        // throw NullPointerException.
        mEmptyImageHint = findViewById(R.id.empty_image_hint);
        mEmptyTextHint = findViewById(R.id.empty_text_hint);
    }

    public void setImageHint(int resId) {
        mEmptyImageHint.setImageResource(resId);
    }

    public void setTextHint(int resId) {
        mEmptyTextHint.setText(resId);
    }

    public void setTextColor(int color) {
        mEmptyTextHint.setTextColor(color);
    }

    public void setIsImageVisible(boolean isImageVisible) {
        // GONE, not INVISIBLE, so the text moves up into the picture's space.
        mEmptyImageHint.setVisibility(isImageVisible ? View.VISIBLE : View.GONE);
    }

    /** Centres the picture and text vertically too, instead of keeping them at the top. */
    public void setIsVerticallyCentered(boolean isVerticallyCentered) {
        // setGravity replaces the whole value, so the horizontal centring is passed again in both
        // cases.
        setGravity(Gravity.CENTER_HORIZONTAL
                | (isVerticallyCentered ? Gravity.CENTER_VERTICAL : Gravity.TOP));
    }
}
