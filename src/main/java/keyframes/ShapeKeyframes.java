/*
 * Holds the keyframe list that SimpleKeyframeFactory builds, untyped, and SplitPointValue uses it
 * for each axis.
 */
package keyframes;

import java.util.List;

/** Keyframes built by SimpleKeyframeFactory. */
public final class ShapeKeyframes implements AnimatableValue {
    public final List keyframes;

    public ShapeKeyframes(List keyframes) {
        this.keyframes = keyframes;
    }
}
