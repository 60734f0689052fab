package com.soltetix.customize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.applock.AppLockProvider;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.architecture.util.SPUtils;
import com.soltetix.customize.business.theme.ThemeCatalog;
import com.soltetix.customize.data.model.theme.ThemeEntity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 40 (themes) and 41 (wallpaper): the look the app reads is the one the screens saved. */
@RunWith(RobolectricTestRunner.class)
public class ThemeChoiceTest {

    @Test
    public void savedThemeIdPicksTheBundledTheme() {
        // As the theme screen applies a theme (util/CommonUtils).
        SPUtils.put("pref_key_theme_index", 10);
        ThemeEntity theme = ThemeCatalog.INSTANCE.currentTheme();
        assertEquals("raindrop", theme.getKey());
        assertEquals(theme, ThemeCatalog.INSTANCE.themeMap().get(10));
        assertTrue(theme.isVipTheme());
        // An id outside the catalogue falls back to the light theme.
        SPUtils.put("pref_key_theme_index", 99);
        assertEquals(1, ThemeCatalog.INSTANCE.currentTheme().getId());
    }

    @Test
    public void savedHomeWallpaperWinsOverTheThemeWallpaper() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As WallpaperSaveTask stores a home wallpaper.
        PrefUtils.INSTANCE.setString("pref_wallpaper_home",
                "{\"local_url\":\"" + file.getAbsolutePath() + "\",\"save_type\":0}");
        Bitmap home = ((BitmapDrawable) AppLockProvider.getBackgroundDrawable(context)).getBitmap();
        assertTrue(home.getWidth() > home.getHeight());
        // The chat wallpaper was not saved: it is the theme's bundled picture.
        Drawable chat = AppLockProvider.getWallpaperDrawable(context, "");
        Bitmap theme = ((BitmapDrawable) chat).getBitmap();
        assertEquals(theme.getWidth(), theme.getHeight());
    }
}
