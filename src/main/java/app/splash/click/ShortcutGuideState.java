package app.splash.click;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.soltetix.architecture.base.ContextUtils;

/**
 * The picture the home-screen shortcut guide shows: the app's own icon, loaded by the first
 * getShortcutIcon().
 */
public final class ShortcutGuideState {
    public static Drawable icon;

    private ShortcutGuideState() {
    }

    public static Drawable getShortcutIcon() {
        if (icon == null) {
            Context context = ContextUtils.Companion.getContext();
            icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        }
        return icon;
    }
}
