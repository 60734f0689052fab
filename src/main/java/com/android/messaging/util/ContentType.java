/*
 * Classifies MIME strings without regard to case. A null type is never any kind, because both the
 * prefix checks and equalsIgnoreCase return false for null.
 */
package com.android.messaging.util;

import java.util.Locale;

/** MIME types of message parts. */
public final class ContentType {
    public static final String TEXT_PLAIN = "text/plain";
    public static final String IMAGE_UNSPECIFIED = "image/*";

    private ContentType() {
    }

    private static boolean startsWith(final String contentType, final String prefix) {
        // Locale.ROOT keeps the lowercasing independent of the device language. "Image/JPEG"
        // becomes "image/jpeg", which then matches "image/".
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith(prefix);
    }

    public static boolean isImageType(final String contentType) {
        return startsWith(contentType, "image/");
    }

    public static boolean isVideoType(final String contentType) {
        return startsWith(contentType, "video/");
    }

    public static boolean isAudioType(final String contentType) {
        // Ogg is counted as audio even though its type is under application/.
        return startsWith(contentType, "audio/") || "application/ogg".equalsIgnoreCase(contentType);
    }

    public static boolean isTextType(final String contentType) {
        return TEXT_PLAIN.equalsIgnoreCase(contentType) || "text/html".equalsIgnoreCase(contentType)
                || "application/vnd.wap.xhtml+xml".equalsIgnoreCase(contentType);
    }

    public static boolean isVCardType(final String contentType) {
        return "text/x-vcard".equalsIgnoreCase(contentType) || "text/vcard".equalsIgnoreCase(contentType);
    }
}
