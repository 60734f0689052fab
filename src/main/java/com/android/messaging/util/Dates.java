package com.android.messaging.util;

import android.content.Context;
import android.text.format.DateUtils;

import com.android.messaging.Factory;

/** How times are written in the lists and the conversation. */
public final class Dates {
    private Dates() {
    }

    private static Context context() {
        return Factory.get().getApplicationContext();
    }

    private static boolean isToday(final long time) {
        return DateUtils.isToday(time);
    }

    private static boolean isThisYear(final long time) {
        final java.util.Calendar now = java.util.Calendar.getInstance();
        final java.util.Calendar then = java.util.Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(java.util.Calendar.YEAR) == then.get(java.util.Calendar.YEAR);
    }

    /** Today: the time; this year: day and month with the time; else the full date and time. */
    public static CharSequence getMessageTimeString(final long time) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (!isToday(time)) {
            flags |= DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
            if (!isThisYear(time)) {
                flags |= DateUtils.FORMAT_SHOW_YEAR;
            }
        }
        return DateUtils.formatDateTime(context(), time, flags);
    }

    /** Today: the time; this year: day and month; else the date with the year. */
    public static CharSequence getConversationTimeString(final long time) {
        final int flags;
        if (isToday(time)) {
            flags = DateUtils.FORMAT_SHOW_TIME;
        } else if (isThisYear(time)) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        } else {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                    | DateUtils.FORMAT_NUMERIC_DATE;
        }
        return DateUtils.formatDateTime(context(), time, flags);
    }

    /** The month (and year if not this one) shown beside the fast-scroll thumb. */
    public static CharSequence getFastScrollPreviewTimeString(final long time) {
        int flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY
                | DateUtils.FORMAT_ABBREV_MONTH;
        if (!isThisYear(time)) {
            flags |= DateUtils.FORMAT_SHOW_YEAR;
        }
        return DateUtils.formatDateTime(context(), time, flags);
    }
}
