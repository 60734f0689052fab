package keyframes;

import java.util.List;

/** Keyframes of a multi-part value; mode tells which kind of value the factory built them for. */
public final class PointKeyframes implements AnimatableValue {
    public final List keyframes;
    public final int mode;

    public PointKeyframes(List keyframes, int mode) {
        this.keyframes = keyframes;
        this.mode = mode;
    }
}
