package com.android.messaging.datamodel.media;

import android.net.Uri;

/** What an image view asks to load: the image at a uri, scaled to the size wanted. */
public class UriImageRequestDescriptor {
    public final Uri uri;
    public final int desiredWidth;
    public final int desiredHeight;
    /** Only the first frame of an animated image. */
    public final boolean isStatic;

    public UriImageRequestDescriptor(final Uri uri, final int desiredWidth,
            final int desiredHeight, final boolean isStatic) {
        this.uri = uri;
        this.desiredWidth = desiredWidth;
        this.desiredHeight = desiredHeight;
        this.isStatic = isStatic;
    }
}
