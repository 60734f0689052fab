/*
 * Checks, under Robolectric, that tapping apply in the theme preview for a VIP theme leaves the
 * current theme unchanged, shows an UnlockVipDialog fragment, and leaves VipManager reporting no
 * VIP.
 */
package com.soltetix.customize.business.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.soltetix.customize.ad.UnlockVipDialog;
import com.soltetix.customize.data.model.theme.ThemeEntity;
import com.soltetix.customize.iap.VipManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 40: Apply on a premium theme's preview sends an unpaid user to the unlock dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThemePreviewApplyTest {

    @Test
    public void premiumThemeApplyOpensTheUnlockDialogAndKeepsTheTheme() {
        // The current id is read before the activity starts, so the last check can show that the
        // tap changed nothing.
        final int before = ThemeCatalog.INSTANCE.currentTheme().getId();
        // Catalog key 10 must be a VIP theme; the assert below stops the test early if the bundled
        // data stops meeting that.
        final ThemeEntity premium = ThemeCatalog.INSTANCE.themeMap().get(10);
        assertTrue(premium.isVipTheme());
        final ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemePreviewActivity.class)
                        .putExtra("themeEntity", premium)).setup().get();
        preview.getMViewBind().applyView.performClick();
        // Runs main-looper work due within the next 300 ms of virtual time, so a dialog shown
        // after a delay is in place before the fragments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        boolean unlockShown = false;
        // Any fragment of this type counts, whatever other fragments are present and in whatever
        // order.
        for (Object fragment : preview.getSupportFragmentManager().getFragments()) {
            unlockShown |= fragment instanceof UnlockVipDialog;
        }
        assertTrue(unlockShown);
        assertEquals(before, ThemeCatalog.INSTANCE.currentTheme().getId());
        assertFalse(VipManager.isVip());
    }
}
