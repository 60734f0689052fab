/*
 * Holds translation state for one axis of a view. Axis 0 reads the X translation and the width,
 * and any other axis reads the Y translation and the height. The matching Property is used to
 * animate that translation.
 */
package swipe;

import android.util.Property;
import android.view.View;

public final class AxisProperty {

  public float position;

  public float size;

  public Property property;

  public final int axis;

  public AxisProperty(final int axis) {
    this.axis = axis;
  }

  public final
  void captureFrom(final View view) {
    switch (this.axis) {
      case 0:
        this.position = view.getTranslationX();
        this.size = (float) view.getWidth();
        return;
      default:
        this.position = view.getTranslationY();
        this.size = (float) view.getHeight();
        return;
    }
  }
}
