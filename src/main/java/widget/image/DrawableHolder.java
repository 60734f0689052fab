/*
 * Holds either a drawable or a bitmap and returns it as a drawable on request.
 */
package widget.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A simple class for holding either a {@link Bitmap} or a {@link Drawable}
 */
public final class DrawableHolder {
    public Drawable drawable;
    public Bitmap bitmap;
    public int scale;

    public final Drawable getDrawable(final Resources resources) {
        if (resources == null)
            throw new IllegalArgumentException("resources can not be null!");

        // A set drawable takes precedence over the bitmap. With neither set the result is null,
        // and a bitmap gets a new BitmapDrawable on each call.
        if (drawable != null)
            return drawable;
        else if (bitmap == null)
            return null;
        else
            return new BitmapDrawable(resources, bitmap);
    }
}
