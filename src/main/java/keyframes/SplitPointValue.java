package keyframes;

/** A point animated on each axis by its own keyframes. */
public final class SplitPointValue implements AnimatableValue {
    public final ShapeKeyframes horizontal;
    public final ShapeKeyframes vertical;

    public SplitPointValue(ShapeKeyframes horizontal, ShapeKeyframes vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
