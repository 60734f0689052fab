package com.android.messaging.util;

import java.util.Locale;

/** Formats media durations. */
public class TimeUtils {
    /** A duration in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatTime(final long durationMs) {
        final long totalSeconds = durationMs / 1000;
        final long hours = totalSeconds / 3600;
        final long minutes = (totalSeconds % 3600) / 60;
        final long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
