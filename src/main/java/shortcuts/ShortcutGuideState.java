package shortcuts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.soltetix.architecture.base.ContextUtils;

/** The icon the "add a shortcut" guide shows: the app's launcher icon, read once. */
public final class ShortcutGuideState {
    public static Drawable icon;

    private ShortcutGuideState() {
    }

    /** The app's icon, or null when the package manager cannot give it. */
    public static Drawable getShortcutIcon() {
        if (icon == null) {
            final Context context = ContextUtils.Companion.getContext();
            try {
                icon = context.getPackageManager().getApplicationIcon(context.getPackageName());
            } catch (final PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return icon;
    }
}
