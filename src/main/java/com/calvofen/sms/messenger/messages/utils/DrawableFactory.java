/*
 * Every public method forwards to build, which asks shape for a GradientDrawable. build may then
 * wrap it in a StateListDrawable for the pressed colour, and in a RippleDrawable whose mask is
 * another shape with the same outline. The three-argument forms pass the fill as the pressed
 * colour with no border, so they never get a pressed state. For circles the oval branch comes
 * first, so any radii are ignored. No state is shared: each call builds new drawables.
 */
package com.calvofen.sms.messenger.messages.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Backgrounds drawn in code: rounded rectangles and circles with a fill, an optional border, an
 * optional pressed colour and an optional ripple.
 *
 * The three-argument forms take (fill colour, corner radius or circle size in px, ripple). The
 * seven-argument forms take (fill colour, pressed colour, border width, border colour, corner radius
 * or circle size, per-corner radii or null, ripple).
 */
public final class DrawableFactory {

    /**
     * Only static factories, so no instances are made.
     */
    private DrawableFactory() {
    }

    /**
     * Gives the same result as the other three-argument rectangle forms: a plain rounded
     * rectangle, with a ripple when asked.
     */
    public static Drawable create(int color, int radius, boolean ripple) {
        return build(false, color, color, 0, 0, radius, null, ripple);
    }

    public static Drawable createRoundedDrawable(int color, int radius, boolean ripple) {
        return build(false, color, color, 0, 0, radius, null, ripple);
    }

    public static Drawable createRoundedBackground(int color, int radius, boolean ripple) {
        return build(false, color, color, 0, 0, radius, null, ripple);
    }

    public static Drawable createBackground(int color, int radius, boolean ripple) {
        return build(false, color, color, 0, 0, radius, null, ripple);
    }

    public static Drawable createSolid(int color, int radius, boolean ripple) {
        return build(false, color, color, 0, 0, radius, null, ripple);
    }

    /**
     * size becomes both the width and the height of the oval's intrinsic size; it is not a radius.
     */
    public static Drawable createCircleDrawable(int color, int size, boolean ripple) {
        return build(true, color, color, 0, 0, size, null, ripple);
    }

    public static Drawable create(int color, int pressedColor, int strokeWidth, int strokeColor,
            int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    public static Drawable createStroked(int color, int pressedColor, int strokeWidth, int strokeColor,
            int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    public static Drawable createStrokedSelector(int color, int pressedColor, int strokeWidth,
            int strokeColor, int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    public static Drawable createPressedDrawable(int color, int pressedColor, int strokeWidth,
            int strokeColor, int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    public static Drawable createSelectorDrawable(int color, int pressedColor, int strokeWidth,
            int strokeColor, int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    public static Drawable createStateDrawable(int color, int pressedColor, int strokeWidth,
            int strokeColor, int radius, float[] radii, boolean ripple) {
        return build(false, color, pressedColor, strokeWidth, strokeColor, radius, radii, ripple);
    }

    /**
     * radii is passed on, but shape ignores it for a circle.
     */
    public static Drawable createBorderedCircleDrawable(int color, int pressedColor, int strokeWidth,
            int strokeColor, int size, float[] radii, boolean ripple) {
        return build(true, color, pressedColor, strokeWidth, strokeColor, size, radii, ripple);
    }

    private static GradientDrawable shape(boolean circle, int color, int strokeWidth, int strokeColor,
            int radius, float[] radii) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (circle) {
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setSize(radius, radius);
        } else if (radii != null) {
            drawable.setCornerRadii(radii);
        } else {
            drawable.setCornerRadius(radius);
        }
        // A width of 0 or less draws no border, and strokeColor is then unused.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * A different pressed colour gives a pressed state; a ripple (in the pressed colour, or a
     * darker fill when there is none) is drawn over the shape, within its outline.
     */
    private static Drawable build(boolean circle, int color, int pressedColor, int strokeWidth,
            int strokeColor, int radius, float[] radii, boolean ripple) {
        final GradientDrawable normal = shape(circle, color, strokeWidth, strokeColor, radius, radii);
        Drawable content = normal;
        // With a ripple, the pressed colour goes to the ripple instead, so no state list is built.
        if (pressedColor != color && !ripple) {
            final StateListDrawable states = new StateListDrawable();
            // The pressed shape keeps the same border and outline and changes only the fill.
            states.addState(new int[] { android.R.attr.state_pressed },
                    shape(circle, pressedColor, strokeWidth, strokeColor, radius, radii));
            // The empty state set matches every state, and StateListDrawable takes the first
            // match, so this entry must come after the pressed one.
            states.addState(new int[0], normal);
            content = states;
        }
        if (!ripple) {
            return content;
        }
        final int rippleColor = pressedColor != color ? pressedColor : darker(color);
        // Only the mask's coverage matters, so the ripple stays inside the same rounded or oval
        // outline. White is opaque, and the mask has no border.
        final GradientDrawable mask = shape(circle, Color.WHITE, 0, 0, radius, radii);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
    }

    private static int darker(int color) {
        // Each channel is scaled by 0.8 and truncated, so 0xFF808080 becomes 0xFF666666 (128 × 0.8
        // = 102.4, truncated to 102). A fully transparent fill gets alpha 0x33 so the ripple still
        // shows.
        return Color.argb(Color.alpha(color) == 0 ? 0x33 : Color.alpha(color),
                (int) (Color.red(color) * 0.8f), (int) (Color.green(color) * 0.8f),
                (int) (Color.blue(color) * 0.8f));
    }
}
