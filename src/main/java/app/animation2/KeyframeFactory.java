/*
 * Chooses which keyframe animatable to build from a stored integer type, always passing the fixed
 * kind 3 to its superclass whatever the type.
 */
package app.animation2;

import app.shimmer.ShimmerConfig;

import keyframes.AnimatableValue;
import keyframes.FloatKeyframes;
import keyframes.PointKeyframes;
import keyframes.ColorKeyframes;

import java.util.List;

public final class KeyframeFactory extends ShimmerConfig {
   public final int type;

   public KeyframeFactory(List keyframes, int type) {
      super(keyframes, 3);
      this.type = type;
   }

    @Override
    public final AnimatableValue createAnimatable() {
        // Types 0 and 2 give float keyframes with second argument 0 and 1, and types 1, 3 and 4
        // give point keyframes with 0, 1 and 2. Type 5 gives color keyframes, and any other value,
        // negatives included, falls back to float keyframes with 2. Each call builds a new object
        // over the same payload, and a payload that is not a List throws ClassCastException.
        switch (type) {
            case 0:
                return new FloatKeyframes((List) payload, 0);
            case 1:
                return new PointKeyframes((List) payload, 0);
            case 2:
                return new FloatKeyframes((List) payload, 1);
            case 3:
                return new PointKeyframes((List) payload, 1);
            case 4:
                return new PointKeyframes((List) payload, 2);
            case 5:
                return new ColorKeyframes((List) payload);
            default:
                return new FloatKeyframes((List) payload, 2);
        }
    }
}
