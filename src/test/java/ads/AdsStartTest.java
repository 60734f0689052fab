/*
 * Drives the shared AdsManager under Robolectric and checks that, when no ad loads, each show call
 * still runs its continuation callback, so a screen waiting on an ad is never stuck. Posted work
 * runs only when the test idles the main looper.
 */
package ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.base.InterstitialAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Job 60: the app's start sets up the ad manager with the ads the screens ask for; the ads
 * stand-in has no fill, so the screen's flow goes on without an ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsStartTest {

    private static final String INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";

    @Test
    public void interstitialWithNoFillLetsTheFlowGoOn() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The interstitial is looked up by its type and unit id; it has to exist before
        // showInterstitial is called.
        final InterstitialAds ad =
                (InterstitialAds) AdsManager.getInstance().getAd(InterstitialAds.class, INTERSTITIAL);
        assertNotNull(ad);

        final AtomicBoolean wentOn = new AtomicBoolean();
        AdsManager.getInstance().showInterstitial(activity, () -> wentOn.set(true));
        // Runs the main-thread work the load and show posted; the callback fires only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(wentOn.get());
        // No loaded ad was kept, so nothing is shown later.
        assertNull(ad.ad);
    }

    @Test
    public void nativeAdWithNoFillLeavesTheContainerEmptyAndGoesOn() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout container = new FrameLayout(activity);
        final AtomicBoolean wentOn = new AtomicBoolean();
        // The container stays without children when no native ad loads.
        AdsManager.getInstance().showNative("NATIVE_SMALL_PB", container, null, () -> wentOn.set(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(wentOn.get());
        assertTrue(container.getChildCount() == 0);
    }

    @Test
    public void unknownAliasGoesOnAtOnce() {
        final AtomicBoolean wentOn = new AtomicBoolean();
        // An alias with no ad goes on at once: the callback has run before the looper is idled,
        // and no container is needed.
        AdsManager.getInstance().showNative("NO_SUCH_AD", null, null, () -> wentOn.set(true));
        assertTrue(wentOn.get());
    }
}
