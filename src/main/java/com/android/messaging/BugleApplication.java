package com.android.messaging;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdsConfig;
import ads.AdsManager;
import app.ads.base.BannerAds;
import app.ads.base.InterstitialAds;
import app.ads.base.NativeAds;
import app.ads.base.RewardedAds;

import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.SafeAsyncTask;
import app.customize.ThemeHolder;
import com.calvofen.sms.messenger.messages.applock.AppLockManager;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.language.MultiLanguageUtility;
import com.soltetix.architecture.util.DarkModeUtils;
import com.soltetix.architecture.util.DataStoreUtils;
import com.soltetix.customize.iap.VipManager;
import com.soltetix.emoticon.emoji.EmojiManager;
import com.soltetix.emoticon.emoji.googlecompat.GoogleCompatEmojiProvider;

/** The app's Application: creates the Factory before anything else runs. */
public class BugleApplication extends Application {
    // Ad unit ids (placeholders in this copy); the screens ask for the first two by these ids.
    private static final String INTERSTITIAL_AD = "ca-app-pub-0000000000000000/0000000000";
    private static final String REWARDED_AD = "ca-app-pub-0000000000000000/1111111111";
    private static final String BANNER_AD = "ca-app-pub-0000000000000000/2222222222";
    private static final String NATIVE_AD = "ca-app-pub-0000000000000000/3333333333";
    private static final long AD_TIMEOUT_MS = 15000L;


    private static BugleApplication sApplication;

    public static BugleApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        ContextUtils.initContext(this);
        MultiLanguageUtility.init(this);
        // The saved language, applied to the app's own resources (SettingsActivity applies it to its screen).
        MultiLanguageUtility.attachBaseContext(this);
        Factory.init(this);
        // The saved look (theme, colours, fonts, bubbles, wallpapers, avatar, ringtone) every screen reads.
        ThemeHolder.INSTANCE.loadTheme(this);
        // Billing for the paywall and the premium state (VipManager answers from what billing reports).
        VipManager.init(this);
        // Ads: the manager set up with the ads the screens ask for by alias; the manager's
        // "enabled" blocks every ad, so it follows premium.
        final AdsManager ads = AdsManager.getInstance();
        ads.application = this;
        final AdsConfig adsConfig = new AdsConfig(ads, null);
        adsConfig.enabled = VipManager.isVip();
        adsConfig.connectivityEnabled = true;
        adsConfig.adRequests.put(INTERSTITIAL_AD, new InterstitialAds(INTERSTITIAL_AD, AD_TIMEOUT_MS));
        adsConfig.adRequests.put(REWARDED_AD, new RewardedAds(REWARDED_AD, AD_TIMEOUT_MS));
        adsConfig.adRequests.put("BANNER_BOTTOM", new BannerAds(BANNER_AD, AD_TIMEOUT_MS, false));
        adsConfig.adRequests.put("NATIVE_SMALL_PB", new NativeAds(NATIVE_AD, AD_TIMEOUT_MS));
        adsConfig.apply();
        // The emoji set the emoji keyboard shows.
        EmojiManager.INSTANCE.install(new GoogleCompatEmojiProvider());
        // The app lock follows the whole process: it checks the lock on each return to the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppLockManager.Companion.getLockFactory().invoke(this));
        // On a later start the permissions are already there: the data layer starts at once.
        if (OsUtil.hasRequiredPermissions()) {
            Factory.get().onRequiredPermissionsAcquired();
        }
        // DispatchRunnable kind 16 (application first, context second) and MaintenanceTask kind 5
        // run these two; while those files are off the build the same calls start here.
        new Thread(() -> initInBackground(this, this)).start();
        SafeAsyncTask.executeOnThreadPool(BugleApplication::runDeferredInit);
    }

    /** Sets up the preferences DataStore and the saved night mode, off the main thread. */
    public static void initInBackground(final Context context, final BugleApplication application) {
        DataStoreUtils.INSTANCE.init(context);
        DarkModeUtils.INSTANCE.init(application);
    }

    /** Reads the display settings into AppSettings once Factory is set up. */
    public static void runDeferredInit() {
        AppSettings.initSettings();
    }
}
