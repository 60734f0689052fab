/*
 * Adds a bundled emoji sticker and a remote GIF sticker to a recent list, adds the first again,
 * and persists. It then reads the list back through the GIF sticker's manager, opened under the
 * same 'stickers' name, and checks order and the remote sticker's fields.
 */
package com.soltetix.emoticon.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.soltetix.emoticon.sticker.listener.RecentSticker;
import com.soltetix.emoticon.sticker.model.Sticker;
import com.soltetix.emoticon.sticker.provider.sticker.EmojiStickers;
import com.soltetix.emoticon.sticker.provider.sticker.GifStickers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 26 (stickers): picked stickers are kept, serialised as Sticker does, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RecentStickersTest {

    @Test
    public void recentStickersSurviveAndRepickMovesToFront() {
        Context context = RuntimeEnvironment.getApplication();
        // Index 0 of the emoji set and index 5 of the GIF set; the name and suffix asserts below
        // depend on which GIF sits at index 5.
        Sticker<?> bundled = new EmojiStickers().getStickers()[0];
        Sticker<?> remote = new GifStickers().getStickers()[5];

        RecentSticker recents = bundled.getDefaultRecentManager(context, "stickers");
        assertTrue(recents.isEmpty());
        recents.addSticker(bundled);
        recents.addSticker(remote);
        // Adding a sticker already in the list moves it to the front without adding a copy, so the
        // list ends as bundled, then remote.
        recents.addSticker(bundled);
        recents.persist();

        List<Sticker> read = new ArrayList<>(
                remote.getDefaultRecentManager(context, "stickers").getRecentStickers());
        assertEquals(2, read.size());
        assertEquals(bundled, read.get(0));
        assertEquals(remote, read.get(1));
        // The remote sticker keeps what its download needs (name + suffix, isHttp).
        assertTrue(read.get(1).isHttp());
        assertEquals("gif_lock_21_star_struck", read.get(1).getName());
        assertEquals(".gif", read.get(1).getSuffix());
    }
}
