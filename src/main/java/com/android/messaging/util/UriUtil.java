package com.android.messaging.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.android.messaging.Factory;

import java.io.IOException;

/** Uris of message parts: stored as strings, and the size and length of what they point at. */
public final class UriUtil {
    private static final String TAG = "MessagingApp";

    private UriUtil() {
    }

    public static Uri uriFromString(final String uriString) {
        return TextUtils.isEmpty(uriString) ? null : Uri.parse(uriString);
    }

    public static String stringFromUri(final Uri uri) {
        return uri == null ? null : uri.toString();
    }

    /** Whether the uri names one of the app's own resources (android.resource://package/...). */
    public static boolean isBugleAppResource(final Uri uri) {
        if (uri == null) {
            return false;
        }
        final Context context = Factory.get().getApplicationContext();
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())
                && context.getPackageName().equals(uri.getAuthority());
    }

    /** The size in bytes of what the uri points at, or 0 if it cannot be read. */
    public static long getContentSize(final Uri uri) {
        final Context context = Factory.get().getApplicationContext();
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(uri, "r")) {
            return fd == null ? 0 : Math.max(0, fd.getLength());
        } catch (final IOException | RuntimeException e) {
            com.android.messaging.util.log.LogUtil.w(TAG, "Could not read size of " + uri, e);
            return 0;
        }
    }

    /** The length of an audio or video in milliseconds, or 0 if it cannot be read. */
    public static int getMediaDurationMs(final Uri uri) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(Factory.get().getApplicationContext(), uri);
            final String duration = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (final RuntimeException e) {
            com.android.messaging.util.log.LogUtil.w(TAG, "Could not read duration of " + uri, e);
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (final IOException | RuntimeException e) {
                // Nothing more to free.
            }
        }
    }
}
