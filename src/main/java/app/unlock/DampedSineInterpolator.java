/*
 * Maps animation progress x to sin(2π·amplitude·x)·e^(-2x), a wave that shrinks as x grows.
 */
package app.unlock;

import android.view.animation.Interpolator;

public final class DampedSineInterpolator implements Interpolator {

    public float amplitude;

    // Sine oscillation that decays exponentially toward zero.
    @Override
    public final float getInterpolation(float x) {
        // With amplitude 1 and x 0.25 this gives sin(π/2)·e^(-0.5), about 0.61; amplitude 0 makes
        // every output 0.
        return (float) (Math.sin(this.amplitude * 2.0f * Math.PI * x)
                * Math.exp(-2.0f * x));
    }
}
