/*
 * Reports whether touch exploration, the mode a screen reader turns on, is active.
 */
package com.android.messaging.util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Accessibility state of the device. */
public class AccessibilityUtil {
    public static boolean isTouchExplorationEnabled(final Context context) {
        final AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // If the system returns no accessibility service, the method reports false and does not
        // throw.
        return accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled();
    }
}
