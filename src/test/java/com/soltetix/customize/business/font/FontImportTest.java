package com.soltetix.customize.business.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.messaging.datamodel.DeviceMessages;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 43: a font file picked on the font screen is previewed and can be saved. */
@RunWith(RobolectricTestRunner.class)
public class FontImportTest {

    @Test
    public void pickedFontFileShowsTheSaveButton() throws Exception {
        final FontActivity screen = pick("picked.ttf");
        assertEquals("local", screen.getMViewModel().getFontName());
    }

    @Test
    public void savedFontFileStaysWhenAnotherIsPickedAndLeft() throws Exception {
        FontActivity screen = pick("saved.ttf");
        screen.getMViewBind().saveBtn.performClick();
        DeviceMessages.waitFor(() -> "local".equals(FontTypefaces.loadSavedEntity().getFontName()));
        String saved = FontTypefaces.loadSavedEntity().getFontPath();
        // A second file is picked and the screen is left without saving.
        pick("other.ttf").finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(saved).exists());
        FontTypefaces.setCurrentEntity(null);
    }

    /** A new font screen (save hidden) on which the picker returned a new file of this name (save shown). */
    private static FontActivity pick(String name) throws Exception {
        final FontActivity screen = Robolectric.buildActivity(FontActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.getMViewBind().saveBtn.getVisibility());
        final File font = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(font)) {
            out.write(new byte[64]);
        }
        // The system's file picker returns the chosen file.
        screen.getPickFontLauncher().launch(screen.getPickFontIntent());
        shadowOf(screen).receiveResult(screen.getPickFontIntent(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(font)));
        DeviceMessages.waitFor(() -> screen.getMViewBind().saveBtn.getVisibility() == View.VISIBLE);
        return screen;
    }
}
