package image;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

/**
 * A decoded drawable handed to Glide as a resource. Kind 2 holds an animated image: its size is
 * one ARGB frame counted twice (the frame shown and the one being decoded), and recycling stops it.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        if (kind == 2) {
            ((AnimatedImageDrawable) drawable).stop();
            ((AnimatedImageDrawable) drawable).clearAnimationCallbacks();
        }
    }
}
