package keyframes;

import java.util.List;

/** Keyframes of a single number; mode tells which kind of number the factory built them for. */
public final class FloatKeyframes implements AnimatableValue {
    public final List keyframes;
    public final int mode;

    public FloatKeyframes(List keyframes, int mode) {
        this.keyframes = keyframes;
        this.mode = mode;
    }
}
