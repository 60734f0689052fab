/*
 * Holds a colour's keyframe list as given, untyped, for the animation to read during playback.
 */
package keyframes;

import java.util.List;

/** Keyframes of a colour. */
public final class ColorKeyframes implements AnimatableValue {
    public final List keyframes;

    public ColorKeyframes(List keyframes) {
        this.keyframes = keyframes;
    }
}
