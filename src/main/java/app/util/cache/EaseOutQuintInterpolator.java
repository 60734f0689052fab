/*
 * Ease-out quintic curve 1 + (t - 1)^5: 0 at t = 0, 1 at t = 1, and 0.96875 at t = 0.5.
 */
package app.util.cache;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {

  @Override
  public final float getInterpolation(final float t) {
    final float t3 = t - 1.0f;
    return 1.0f + (t3 * t3 * t3 * t3 * t3);
  }
}
