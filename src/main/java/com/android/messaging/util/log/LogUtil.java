/*
 * Thin pass-throughs to android.util.Log: each method forwards its tag, message and optional
 * throwable unchanged, so level filtering and output are those of the platform log.
 */
package com.android.messaging.util.log;

import android.util.Log;

/** The app's logging, over android.util.Log. */
public final class LogUtil {

    private LogUtil() {
    }

    public static boolean isLoggable(final String tag, final int level) {
        // Answers from the platform's per-tag level setting; the logging methods below do not
        // consult it themselves.
        return Log.isLoggable(tag, level);
    }

    public static void d(final String tag, final String message) {
        Log.d(tag, message);
    }

    public static void i(final String tag, final String message) {
        Log.i(tag, message);
    }

    public static void w(final String tag, final String message) {
        Log.w(tag, message);
    }

    public static void w(final String tag, final String message, final Throwable t) {
        Log.w(tag, message, t);
    }

    public static void e(final String tag, final String message) {
        Log.e(tag, message);
    }

    public static void e(final String tag, final String message, final Throwable t) {
        Log.e(tag, message, t);
    }
}
