package com.android.messaging.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.Switch;

/**
 * Colours a switch with an accent: when on, the thumb takes the colour and the track the colour at
 * half opacity; when off, a light grey thumb on a faint dark track.
 */
public final class SwitchCompatUtils {
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private SwitchCompatUtils() {
    }

    public static void updateSwitchCompatColor(Switch switchView, int color) {
        int track = Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color));
        switchView.setThumbTintList(new ColorStateList(STATES, new int[]{color, 0xFFECECEC}));
        switchView.setTrackTintList(new ColorStateList(STATES, new int[]{track, 0x4D000000}));
    }
}
