/*
 * Makes rounded-rectangle GradientDrawables for createDotDrawable, styled by the shape value
 * passed to the constructor. 0 gives a fill only, 1 an outline only, and any other value both a
 * fill and an outline. Every corner uses the same radius.
 */
package app.ui.animation;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

import androidx.core.graphics.ColorUtils;
import app.util2.CommonUtils;

public final class ShapeFactory extends CommonUtils {
  public final int shape;

  public ShapeFactory(int shape) {
    this.shape = shape;
  }

  @Override public final GradientDrawable createDotDrawable(float radius, float fillAlpha, int color) {
    GradientDrawable drawable;
    switch (shape) {
      case 0:
        {
          drawable = new GradientDrawable();
          // Eight entries because GradientDrawable reads an x and a y radius for each of the four
          // corners.
          float[] radii = new float[8];
          for (int i = 0; i < 8; i++) radii[i] = radius;
          drawable.setShape(GradientDrawable.RECTANGLE);
          drawable.setCornerRadii(radii);
          // 手动设置透明度
          drawable.setColor(ColorUtils.setAlphaComponent(color, (int) (fillAlpha * 255)));
          break;
        }
      case 1:
        {
          drawable = new GradientDrawable();
          float[] radii = new float[8];
          for (int i = 0; i < 8; i++) radii[i] = radius;
          drawable.setShape(GradientDrawable.RECTANGLE);
          drawable.setCornerRadii(radii);
          // Converts 2dp using the system display metrics and truncates to int: at a density of
          // 2.625 that is 5.25, so 5 px.
          int strokeWidth =
            (int)
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2,
                Resources.getSystem().getDisplayMetrics());
          // Case 1 sets no fill color, so the inside stays transparent and fillAlpha has no
          // effect.
          drawable.setStroke(strokeWidth, color);
          break;
        }
      default:
        {
          drawable = new GradientDrawable();
          float[] radii = new float[8];
          for (int i = 0; i < 8; i++) radii[i] = radius;
          drawable.setShape(GradientDrawable.RECTANGLE);
          drawable.setCornerRadii(radii);
          // fillAlpha is scaled to 0–255 and truncated, so 0.5 gives 127; setAlphaComponent
          // rejects values outside that range.
          drawable.setColor(ColorUtils.setAlphaComponent(color, (int) (fillAlpha * 255)));
          int strokeWidth =
            (int)
              TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2,
                Resources.getSystem().getDisplayMetrics());
          // The stroke uses color unchanged, so the border keeps color's own alpha while the fill
          // uses the scaled one.
          drawable.setStroke(strokeWidth, color);
        }
    }
    return drawable;
  }
}
