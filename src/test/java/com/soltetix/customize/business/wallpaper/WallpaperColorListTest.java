/*
 * Builds the solid-colour wallpaper list from the application context and checks its length, its
 * first entry and its alignment with the wallpaper_solid_colors resource array.
 */
package com.soltetix.customize.business.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltetix.customize.data.model.wallpaper.ColorWallpaper;
import com.soltetix.customize.data.model.wallpaper.ColorWallpaperItem;
import com.soltetix.customize.data.model.wallpaper.CustomColor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 41 (wallpaper): the solid colour row offers the custom picker, then the bundled colours. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperColorListTest {

    @Test
    public void solidColourRowStartsWithTheCustomPicker() {
        List<ColorWallpaperItem> items = new LoadSolidColorList(RuntimeEnvironment.getApplication()).invoke();
        assertTrue(items.get(0) instanceof CustomColor);
        assertEquals(20, items.size());
        int[] colours = RuntimeEnvironment.getApplication().getResources()
                .getIntArray(com.soltetix.customize.R.array.wallpaper_solid_colors);
        // The picker at index 0 shifts every colour by one, so list item 19, the last of the 20,
        // must hold array entry 18.
        assertEquals(colours[18], ((ColorWallpaper) items.get(19)).getColor());
    }
}
