/*
 * Measures one move step along one axis. It compares the first pointer's current position with its
 * oldest historical sample, and accepts the step only if movement along the configured axis is at
 * least as large as movement across it. On success it records the delta, the view's current
 * translation on that axis and whether the delta is positive, for DragState to read.
 */
package swipe;

import android.view.MotionEvent;
import android.view.View;

public final class SwipeDetector {

  public float delta;

  public float startTranslation;

  public boolean positiveDirection;

  public final int axis;

  public SwipeDetector(final int axis) {
    this.axis = axis;
  }

  public final boolean detectSwipe(final View view,
      final MotionEvent event) {
    switch (this.axis) {
      case 0:
        // Events without historical samples give no delta and are rejected.
        if (event.getHistorySize() != 0) {
          final float deltaY =
              event.getY(0) - event.getHistoricalY(0, 0);
          final float deltaX =
              event.getX(0) - event.getHistoricalX(0, 0);
          // Ties pass for both axes. Example: dx 5 and dy 5 is accepted as horizontal for axis 0
          // and as vertical otherwise.
          if (Math.abs(deltaX) < Math.abs(deltaY)) {
            return false;
          }
          this.startTranslation = view.getTranslationX();
          this.delta = deltaX;
          this.positiveDirection = deltaX > 0.0f;
          return true;
        }

        return false;
      default:
        if (event.getHistorySize() != 0) {
          final float deltaY =
              event.getY(0) - event.getHistoricalY(0, 0);
          final float deltaX =
              event.getX(0) - event.getHistoricalX(0, 0);
          if (Math.abs(deltaX) > Math.abs(deltaY)) {
            return false;
          }
          this.startTranslation = view.getTranslationY();
          this.delta = deltaY;
          this.positiveDirection = deltaY > 0.0f;
          return true;
        }

        return false;
    }
  }
}
