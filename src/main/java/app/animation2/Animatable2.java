/*
 * Contract for something that yields keyframes, reports whether it is static, and builds an
 * animatable value.
 */
package app.animation2;

import java.util.List;

public interface Animatable2 {

    keyframes.AnimatableValue createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
