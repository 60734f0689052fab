package keyframes;

/**
 * What an animatable property builds for playback (Animatable2.createAnimatable): its keyframes,
 * ready to be read as the animation runs.
 */
public interface AnimatableValue {
}
