/*
 * Animates a frame between closed and open by moving an expansion fraction from 0 to 1. onMeasure
 * then shrinks the frame to that share of its content's measured size. expand and collapse start a
 * ValueAnimator from the current fraction, so reversing mid-way continues from where it is. Each
 * animation frame stores the new fraction and requests layout.
 */
package com.calvofen.sms.messenger.messages.ui.widget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.messaging.R;

/**
 * A frame that opens and closes with an animation, vertically (the default) or horizontally. While
 * it moves, its size is the content's size times the expansion (0 closed, 1 open); with parallax
 * the content slides along.
 */
public class ExpandableLayout extends FrameLayout {
    private final int mDuration;
    private final float mParallax;
    private final int mOrientation;
    private float mExpansion;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        mDuration = a.getInt(R.styleable.ExpandableLayout_el_duration, 300);
        mExpansion = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false) ? 1f : 0f;
        // Parallax is clamped to 0..1: 0 keeps the content still, and 1 moves it by the full
        // hidden share.
        mParallax = Math.max(0f, Math.min(1f, a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f)));
        mOrientation = a.getInt(R.styleable.ExpandableLayout_android_orientation,
                LinearLayout.VERTICAL);
        a.recycle();
        // Starts GONE when not expanded, so a closed frame takes no space from the start.
        setVisibility(mExpansion == 0f ? GONE : VISIBLE);
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            // A running animation is stopped first so two animators never write mExpansion at
            // once; the new one starts from wherever the old one stopped.
            mAnimator.cancel();
        }
        // Nothing needs animating when the fraction is already at the target.
        if (mExpansion == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mExpansion, target);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setExpansion(float expansion) {
        mExpansion = expansion;
        // Visibility changes to VISIBLE on the first value above 0, and to GONE only on reaching
        // exactly 0.
        setVisibility(expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured at full size first; only this frame's own measured size is scaled
        // afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean vertical = mOrientation == LinearLayout.VERTICAL;
        int size = vertical ? height : width;
        // The content slides in from the closed edge by the share not yet shown, times parallax.
        float shift = -size * (1f - mExpansion) * mParallax;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (vertical) {
                child.setTranslationY(shift);
            } else {
                child.setTranslationX(shift);
            }
        }
        // Example: content 200 px tall, expansion 0.25, parallax 1 gives a child shift of -150 and
        // a frame 50 px tall.
        int shown = Math.round(size * mExpansion);
        if (vertical) {
            setMeasuredDimension(width, shown);
        } else {
            setMeasuredDimension(shown, height);
        }
    }
}
