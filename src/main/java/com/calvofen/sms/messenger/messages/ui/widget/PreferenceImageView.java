/*
 * An ImageView whose measured size is capped by a maximum width and height read from the
 * preference library's PreferenceImageView styleable. The constructor stores the caps through the
 * overridden setters, which keep copies in fields that the getters return. onMeasure turns each
 * cap into an AT_MOST spec when the parent's spec is unbounded or larger than the cap.
 */
package com.calvofen.sms.messenger.messages.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.R;

/**
 * An image view tailored for preference image view
 */
public class PreferenceImageView extends ImageView {
  
  /**
   * Integer.MAX_VALUE means no cap, and onMeasure leaves that dimension alone.
   */
  public int maxWidth = Integer.MAX_VALUE;
  public int maxHeight = Integer.MAX_VALUE;

  public PreferenceImageView(@NonNull Context context) {
    this(context, null);
  }

  public PreferenceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreferenceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PreferenceImageView, defStyleAttr, 0);
    // An attribute left unset keeps the cap at Integer.MAX_VALUE.
    setMaxWidth(a.getDimensionPixelSize(3, Integer.MAX_VALUE));
    setMaxHeight(a.getDimensionPixelSize(2, Integer.MAX_VALUE));
    // Recycled only after both reads, since a TypedArray must not be used once recycled.
    a.recycle();
  }

  /**
   * Caps unbounded or larger measure specs at the max width and height.
   */
  @Override
  public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    int newWidthSpec = widthMeasureSpec;
    int newHeightSpec = heightMeasureSpec;
    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    // EXACTLY specs pass through unchanged, so a fixed size from the parent wins over the cap.
    if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
      final int inWidth = MeasureSpec.getSize(widthMeasureSpec);
      final int specMaxWidth = getMaxWidth();
      // Example with a cap of 100: AT_MOST 300 becomes AT_MOST 100, AT_MOST 80 stays as it is, and
      // UNSPECIFIED with any size becomes AT_MOST 100.
      if (specMaxWidth != Integer.MAX_VALUE && (specMaxWidth < inWidth || widthMode == MeasureSpec.UNSPECIFIED)) {
        newWidthSpec = MeasureSpec.makeMeasureSpec(specMaxWidth, MeasureSpec.AT_MOST);
      }
    }
    final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
      final int inHeight = MeasureSpec.getSize(heightMeasureSpec);
      final int specMaxHeight = getMaxHeight();
      if (specMaxHeight != Integer.MAX_VALUE && (specMaxHeight < inHeight || heightMode == MeasureSpec.UNSPECIFIED)) {
        newHeightSpec = MeasureSpec.makeMeasureSpec(specMaxHeight, MeasureSpec.AT_MOST);
      }
    }
    super.onMeasure(newWidthSpec, newHeightSpec);
  }

  @Override
  public int getMaxWidth() {
    return maxWidth;
  }

  @Override
  public int getMaxHeight() {
    return maxHeight;
  }
  @Override
  public void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    // Also passed to ImageView, so its own sizing logic sees the same cap as onMeasure.
    super.setMaxWidth(maxWidth);
  }

  @Override
  public void setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    super.setMaxHeight(maxHeight);
  }
}
