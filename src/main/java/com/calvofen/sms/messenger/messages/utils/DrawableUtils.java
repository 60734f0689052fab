package com.calvofen.sms.messenger.messages.utils;

import android.graphics.drawable.Drawable;

/**
 * The check marks of the selection lists: a bordered ring (unselected) and a filled circle-like
 * rounded shape (selected); drawn by DrawableFactory.
 */
public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** (fill colour, pressed colour, border width, border colour, corner radius, radii or null, ripple). */
    public static Drawable createStrokeDrawable(int color, int pressedColor, int strokeWidth, int strokeColor,
            int radius, float[] radii, boolean ripple) {
        return DrawableFactory.createStroked(color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    /** (fill colour, corner radius, ripple). */
    public static Drawable createFilledDrawable(int color, int radius, boolean ripple) {
        return DrawableFactory.createSolid(color, radius, ripple);
    }
}
