/*
 * Puts a 4 KB file in a subfolder of the app's cache, opens the About screen, taps clear cache,
 * confirms the dialog, and then waits until the file is gone, which shows that nested files are
 * removed too.
 */
package com.calvofen.sms.messenger.messages.about;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** Clear cache: confirming the About screen's clear-cache dialog empties the app's cache folder. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    @Test
    public void confirmingClearsTheCache() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final File cached = new File(app.getCacheDir(), "thumbs/a.jpg");
        // The subfolder must exist before the write, or Files.write throws NoSuchFileException.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);

        final Activity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app, AboutActivity.class)).setup().get();
        about.findViewById(R.id.ll_clear_cache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the file to disappear rather than asserting at once, since the clearing may
        // finish some time after the click.
        DeviceMessages.waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
    }
}
