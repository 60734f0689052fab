/*
 * Plays a one-shot pulse that grows a view by ten percent and back on both axes at once.
 */
package com.android.messaging.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationUtils {

    public static void startBreathAnimation(View view, long d) {
        ObjectAnimator animX =ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f,1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f,1f);
        animX.setDuration(d);
        animY.setDuration(d);
        AnimatorSet as = new AnimatorSet();
        // Setting the interpolator on the set applies it to both child animators, and d is each
        // animator's duration in milliseconds.
        as.setInterpolator(new AccelerateDecelerateInterpolator());
        as.play(animX).with(animY);
        as.start();
    }
}
