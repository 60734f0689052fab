/*
 * Builds activity-start option bundles for custom enter and exit animations, ready to pass when
 * launching an activity.
 */
package com.soltetix.architecture.util;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.soltetix.architecture.AppResources;

/**
 * TransitionUtils
 */
public class TransitionUtils {

    public static Bundle getAlphaTransition(Context context) {

        return ActivityOptionsCompat.makeCustomAnimation(context, AppResources.anim.fade_in, AppResources.anim.fade_out).toBundle();
    }

    public static Bundle getSlideTransition(Context context) {

        // Slides the new screen in and pairs it with the anim_null resource for the outgoing
        // screen.
        return ActivityOptionsCompat.makeCustomAnimation(context, AppResources.anim.slide_in, AppResources.anim.anim_null).toBundle();
    }
}
