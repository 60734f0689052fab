/*
 * Runnable that starts two ObjectAnimators one after the other, first then second. Both switch
 * branches do the same thing, so the type value does not change what runs.
 */
package com.android.messaging.ui.contact.picker;

import android.animation.ObjectAnimator;

public final class AnimatorStarter implements Runnable {
    public final int type;
    public final ObjectAnimator firstAnimator;
    public final ObjectAnimator secondAnimator;

    public AnimatorStarter(ObjectAnimator obj, ObjectAnimator objectAnimator2, int i) {
        this.type = i;
        this.firstAnimator = obj;
        this.secondAnimator = objectAnimator2;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Both animators are started in the same run call, so they play together from this
                // moment.
                firstAnimator.start();
                secondAnimator.start();
                return;
            default:
                firstAnimator.start();
                secondAnimator.start();
                return;
        }
    }
}
