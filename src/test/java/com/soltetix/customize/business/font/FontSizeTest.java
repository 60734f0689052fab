package com.soltetix.customize.business.font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.customize.ThemeHolder;
import com.soltetix.architecture.util.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: the font screen the drawer opens; a size picked on the seek bar is saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    @Test
    public void pickedSizeIsSavedAndApplied() throws Exception {
        FontActivity screen = Robolectric.buildActivity(FontActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seek bar's third stop ("large").
        screen.getSizeFragment().getFontSizeListener().onFontSizeChanged(2);
        screen.getMViewBind().saveBtn.performClick();
        // The save runs off the main thread: the pref first, then the fonts reload.
        for (int i = 0; i < 250 && ThemeHolder.INSTANCE.getFontSize() != 18; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("large", new JSONObject(PrefUtils.INSTANCE.getString("pref_key_font")).getString("size"));
        assertEquals(18, ThemeHolder.INSTANCE.getFontSize());
    }
}
