package com.android.messaging.ui.debug;

import android.util.Log;

import com.android.messaging.util.log.LogUtil;

/** Whether the hidden debug entries (debug menu, caption notification setting) are offered. */
public class DebugUtils {
    private static final String DEBUG_TAG = "MessagingAppDebug";

    /** On once debug logging is switched on for the tag (adb shell setprop log.tag.MessagingAppDebug DEBUG). */
    public static boolean isDebugEnabled() {
        return LogUtil.isLoggable(DEBUG_TAG, Log.DEBUG);
    }
}
