package com.calvofen.sms.messenger.messages.darkmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.messaging.R;
import com.soltetix.architecture.util.DarkModeUtils;
import com.soltetix.customize.business.theme.ThemeCatalog;

import app.customize.ThemeHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 47: the dark-mode screen the settings hub opens; a tap on "dark" stores and applies it. */
@RunWith(RobolectricTestRunner.class)
public class SetDarkModeTest {

    @Test
    public void tappingDarkStoresAndAppliesNightMode() {
        Activity screen = Robolectric.buildActivity(SetDarkModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetDarkModeActivity.class)).setup().get();
        screen.findViewById(R.id.layout_mode_dark).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, DarkModeUtils.INSTANCE.getNightMode(screen));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(screen.isFinishing());
        // The look the list and thread read is the dark theme's.
        assertTrue(ThemeHolder.INSTANCE.getTheme().getDarkMode());
        assertEquals(ThemeCatalog.INSTANCE.darkTheme().getTextColors().getListTitleColor(), ThemeHolder.listTitleColor);
    }

    /** The night mode is process-wide; later tests in this sandbox start from the default again. */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }
}
