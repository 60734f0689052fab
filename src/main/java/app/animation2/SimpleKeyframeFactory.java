/*
 * Turns its payload into shape keyframes on each createAnimatable call, passing payload and kind
 * unchanged to its superclass.
 */
package app.animation2;

import app.shimmer.ShimmerConfig;

import keyframes.AnimatableValue;
import keyframes.ShapeKeyframes;

import java.util.List;

public final class SimpleKeyframeFactory extends ShimmerConfig {
   @Override
   public final AnimatableValue createAnimatable() {
      return new ShapeKeyframes((List) payload);
   }

   public SimpleKeyframeFactory(Object payload, int kind) {
      super(payload, kind);
   }
}
