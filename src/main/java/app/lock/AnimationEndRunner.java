/*
 * Animator listener that runs a Runnable once an animation ends; PasswordVerifyListener uses it to
 * act after the PIN shake.
 */
package app.lock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndRunner extends AnimatorListenerAdapter {
    public final int mode;

    public final Runnable callback;

    public AnimationEndRunner(Runnable runnable, int i) {
        this.mode = i;
        this.callback = runnable;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Both mode values take the same path: a non-null callback is run and a null one is
        // ignored. Android also reports an end after a cancel, so a cancelled animation runs the
        // callback too.
        switch (this.mode) {
            case 0:
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                Runnable runnable2 = this.callback;
                if (runnable2 != null) {
                    runnable2.run();
                    return;
                }
                return;
        }
    }
}
