/*
 * Combines two separately keyframed axes into one split point value; each build creates fresh
 * animatables from both factories.
 */
package app.animation2;

import keyframes.AnimatableValue;
import keyframes.ShapeKeyframes;
import keyframes.SplitPointValue;

import java.util.List;

public final class SplitDimensionAnimatable implements Animatable2 {
   public final SimpleKeyframeFactory horizontal;
   public final SimpleKeyframeFactory vertical;

   public SplitDimensionAnimatable(SimpleKeyframeFactory horizontal, SimpleKeyframeFactory vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }

    @Override
    public final AnimatableValue createAnimatable() {
        // The casts hold because SimpleKeyframeFactory always builds ShapeKeyframes.
        return new SplitPointValue(
                (ShapeKeyframes) this.horizontal.createAnimatable(),
                (ShapeKeyframes) this.vertical.createAnimatable());
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are; one animated axis makes the whole value animated.
        return this.horizontal.isStatic() && this.vertical.isStatic();
    }

    @Override
    public final List getKeyframes() {
        // There is no combined keyframe list, so callers must use createAnimatable instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }
}
