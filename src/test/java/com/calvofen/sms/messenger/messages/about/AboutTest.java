/*
 * Drives the About screen as a user would, through one test whose steps run in order because each
 * reads the newest started intent or dialog: the privacy entry's intent is relaunched as a web
 * view whose loaded URL must match the intent's URL extra, the changelog and open-source entries
 * must each show a non-empty list, and confirming clear cache must delete a file placed in the
 * cache folder.
 */
package com.calvofen.sms.messenger.messages.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.android.messaging.R;
import com.soltetix.architecture.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** About (from settings): the privacy page opens in the web view, the changelog and licences list, clear cache empties it. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void pagesListsAndClearCache() throws Exception {
        final AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)).setup().get();

        about.findViewById(R.id.privacy_policy_tv).performClick();
        // Robolectric only records started activities, so the intent is read here and the web view
        // is built from it on the next lines.
        final Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        final WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra(WebViewActivity.EXTRA_URL), shadowOf(web.webView).getLastLoadedUrl());

        about.findViewById(R.id.changelog_tv).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() > 0);
        about.findViewById(R.id.open_source_tv).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() > 0);

        final File cached = new File(about.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes give the cache a real, non-empty file to remove.
            out.write(new byte[2048]);
        }
        about.findViewById(R.id.ll_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing need not be done when the click returns, so this polls up to 500 rounds of 10
        // ms (about 5 s), draining the main looper each round; if the file outlives that, the
        // assertion below fails.
        for (int i = 0; i < 500 && cached.exists(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(cached.exists());
    }
}
