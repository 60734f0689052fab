/*
 * Collects, at construction, what memory cache sizing needs: the activity manager, the display
 * metrics wrapped in a MultiTypeHandler, and how many screens the memory cache may hold.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.core.MultiTypeHandler;

/**
 * Holds the context, activity manager and display metrics used to size memory caches. Low-RAM
 * devices get no cache screens.
 */
public final class MemorySizeCalculator {
    /**
     * 4 before Android O (API 26) and 1 from O on; memoryCacheScreens starts from this value.
     */
    public static final int ARRAY_POOL_MULTIPLIER =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public float memoryCacheScreens = ARRAY_POOL_MULTIPLIER;
    public final Context context;
    public final ActivityManager activityManager;
    public final MultiTypeHandler screenDimens;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        screenDimens = new MultiTypeHandler(context.getResources().getDisplayMetrics(), 10);
        // isLowRamDevice is only checked from O on, so a low-RAM device there gets 0 screens while
        // an older low-RAM device keeps 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            memoryCacheScreens = 0;
        }
    }
}
