package com.android.messaging.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Image and attachment helpers. */
public class ImageUtils {
    /** The content type the resolver reports for the uri, or null. */
    public static String getContentType(final ContentResolver contentResolver, final Uri uri) {
        return contentResolver.getType(uri);
    }

    /** Sets the drawable as the view's background, keeping the view's padding. */
    public static void setBackgroundDrawableOnView(final View view, final Drawable drawable) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(left, top, right, bottom);
    }
}
