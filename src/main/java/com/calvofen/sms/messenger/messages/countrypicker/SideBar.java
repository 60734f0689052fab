package com.calvofen.sms.messenger.messages.countrypicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.android.messaging.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The A to Z index beside the country list: the letters stand in a column, and touching or
 * dragging over one selects it and reports it to the listener.
 */
public class SideBar extends View {
    /** Told each letter the finger comes onto. */
    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public final List<String> letters = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mLetterColor;
    private int mSelectorColor;
    private int mSelected = -1;
    private OnLetterChangeListener mListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        mLetterColor = a.getColor(R.styleable.SideBar_letterColor, 0xff808080);
        mSelectorColor = a.getColor(R.styleable.SideBar_selectColor, 0xff000000);
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        mPaint.setTextSize(a.getDimension(R.styleable.SideBar_letterSize, defaultSize));
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    public void setSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float cell = (float) getHeight() / letters.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = cell / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < letters.size(); i++) {
            mPaint.setColor(i == mSelected ? mSelectorColor : mLetterColor);
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + baseline, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(letters.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mSelected) {
                    mSelected = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onLetterChange(letters.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
