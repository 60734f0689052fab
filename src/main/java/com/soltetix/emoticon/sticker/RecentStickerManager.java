/*
 * Keeps the recent list in memory. It is loaded lazily on the first getRecentStickers call from
 * one "~"-joined string stored under key in the "recent-manager" preferences. addSticker changes
 * only the memory list; nothing is written until persist serializes the whole list back. Managers
 * with different keys share one preferences file.
 */
package com.soltetix.emoticon.sticker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.sticker.listener.RecentSticker;
import com.soltetix.emoticon.sticker.model.Sticker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Recent stickers kept under key in shared preferences, newest first. Each sticker is stored as
 * Sticker.toString(sticker) and read back with Sticker.load; entries that no longer load are
 * dropped.
 */
public class RecentStickerManager implements RecentSticker {
    private static final String PREFERENCE_NAME = "recent-manager";
    private static final String SEPARATOR = "~";
    /**
     * The cap is applied both when loading and when adding.
     */
    private static final int MAX_RECENTS = 28;

    private final Context context;
    private final String key;
    private List<Sticker> recents;

    public RecentStickerManager(Context context, String key) {
        // Holding the application context keeps the manager from holding on to an activity.
        this.context = context.getApplicationContext();
        this.key = key;
    }

    @NonNull
    @Override
    public Collection<Sticker> getRecentStickers() {
        if (recents == null) {
            recents = new ArrayList<>();
            String saved = getPreferences().getString(key, "");
            // "a~b~" splits into "a" and "b". A missing value ("") or "~~" produces empty entries,
            // which are skipped.
            for (String entry : saved.split(SEPARATOR)) {
                if (entry.isEmpty()) {
                    continue;
                }
                Sticker sticker = Sticker.load(entry);
                // Entries that fail to load are skipped and don't count toward the cap; loaded
                // stickers after the first 28 are ignored.
                if (sticker != null && recents.size() < MAX_RECENTS) {
                    recents.add(sticker);
                }
            }
        }
        return recents;
    }

    @Override
    public boolean isEmpty() {
        return getRecentStickers().isEmpty();
    }

    @Override
    public void addSticker(@NonNull Sticker sticker) {
        getRecentStickers();
        // remove matches by equals, so re-adding a sticker moves it to the front instead of
        // storing it twice.
        recents.remove(sticker);
        recents.add(0, sticker);
        // With 28 entries, adding a new sticker gives 29, and the oldest is dropped to get back to
        // 28.
        while (recents.size() > MAX_RECENTS) {
            recents.remove(recents.size() - 1);
        }
    }

    @Override
    public void persist() {
        // If nothing was ever loaded or added, there is nothing to write, and the saved value is
        // left untouched.
        if (recents == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Sticker sticker : recents) {
            String entry = Sticker.toString(sticker);
            // A sticker whose serialization is null is left out of the saved string, so it
            // disappears after the next load.
            if (entry != null) {
                builder.append(entry).append(SEPARATOR);
            }
        }
        // apply commits the edit in memory and writes it to disk in the background.
        getPreferences().edit().putString(key, builder.toString()).apply();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
