/*
 * Sorts themes or wallpapers by a mode fixed at construction: mode 0 casts both items to
 * ThemeEntity and compares ids, and any other mode casts to WallpaperListModel and compares
 * indexes, with nulls left to AppUtils.compareNullable.
 */
package app.customize;

import app.util3.AppUtils;

import com.soltetix.customize.data.model.theme.ThemeEntity;
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public final int mode;

    public ItemOrderComparator(int mode) {
        this.mode = mode;
    }

    // Descending order: themes by id, wallpapers by index.
    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            case 0: {
                // Passing second before first reverses the order, so ids 3 and 7 put 7 first; an
                // item of the wrong type for the mode throws ClassCastException.
                return AppUtils.INSTANCE.compareNullable((Comparable) ((ThemeEntity) second).getId(), (Comparable) ((ThemeEntity) first).getId());
            }
            default: {
                return AppUtils.INSTANCE.compareNullable((Comparable) ((WallpaperListModel) second).getIndex(), (Comparable) ((WallpaperListModel) first).getIndex());
            }
        }
    }
}
