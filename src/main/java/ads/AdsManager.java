/*
 * Keeps the shared registry of ads by alias and decides whether each one may load or show.
 * AdsConfig.apply sets the flags and calls registerCallbacks, and AdsRegistrar fills adsByAlias.
 * The show, load and destroy methods look ads up by alias through getAd, which also checks their
 * type. Each load or show path first passes canShow, which refuses a missing ad or a set enabled
 * flag and completes the caller's callback on refusal. registerCallbacks does nothing until
 * application is set.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.base.BannerAds;
import app.ads.base.BaseAd;
import app.ads.base.InlineAds;
import app.ads.base.InterstitialAds;
import app.ads.base.NativeAds;
import app.ads.reload.ReloadTriggers;
import app.shimmer.MultiTypeHolder;

import com.google.admob.ads.natives.NativeTemplateView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AdsManager {

    /**
     * Created lazily by getInstance on first call, with no locking.
     */
    public static AdsManager instance;

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    // when set, no ad may be shown and the reload triggers are unregistered
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    // turns on debug logging
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Optional function from alias to paid-event listener, read by each ad's PaidEventSupplier;
     * while it is empty, ads get no listener.
     */
    public final AtomicReference ads = new AtomicReference();
    public final ReloadTriggers connectivity = new ReloadTriggers(2);
    /**
     * Its primary slot holds the ActivityCallbacks that registerCallbacks adds and removes; its
     * secondary slot is the flag AdsConfig sets from orientationEnabled.
     */
    public final MultiTypeHolder lifecycleHelper = new MultiTypeHolder();
    /**
     * Maps alias to BaseAd in insertion order; AdsRegistrar keeps the first ad put under an alias
     * and skips later ones.
     */
    public final LinkedHashMap adsByAlias = new LinkedHashMap();

    public Application application;

    public AdsManager() {
        new ArrayList<>();
    }

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }


    /**
     * Brings reload triggers and lifecycle observers in line with the enabled flag. When the flag
     * is set, it unregisters the network callback and the orientation receiver, nulls both so a
     * later call can register fresh ones, and removes the lifecycle observer. When the flag is
     * clear, it registers each missing trigger once and re-adds the observer.
     */
    public void registerCallbacks() {
        Application app = application;
        boolean enable = enabled.get();
        // Without an application there is no context to register with, so application must be set
        // before AdsConfig.apply for this to have any effect.
        if (app == null) return;

        ReloadTriggers connect = connectivity;
        if (enable) {
            Context context = app;
            if (connect.connectivityManager != null) {
                if (connect.networkCallback != null) {
                    ((ConnectivityManager) connect.connectivityManager).unregisterNetworkCallback((NetworkListener) connect.networkCallback);
                    connect.networkCallback = null;
                }
                // Dropping the manager reference too means the registering branch fetches it again
                // when registration resumes.
                connect.connectivityManager = null;
            }
            if (connect.orientationReceiver != null) {
                context.unregisterReceiver((OrientationReceiver) connect.orientationReceiver);
                connect.orientationReceiver = null;
            }
            MultiTypeHolder lm = lifecycleHelper;
            Application app1 = application;
            // Removing an observer or callback that was never added leaves both registries
            // unchanged, so this branch also works when nothing was registered.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((ActivityCallbacks) lm.primary);
            app1.unregisterActivityLifecycleCallbacks((ActivityCallbacks) lm.primary);
            return;
        }

        Context context = app;
        // Each null check makes repeated calls idempotent: a trigger that is already registered is
        // kept rather than registered twice.
        if (connect.connectivityManager == null) {
            connect.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        if (connect.networkCallback == null) {
            ConnectivityManager manager = (ConnectivityManager) connect.connectivityManager;
            connect.networkCallback = new NetworkListener(connect, app);
            manager.registerDefaultNetworkCallback((NetworkListener) connect.networkCallback);
        }
        if (connect.orientationReceiver == null) {
            // Snapshots the current orientation, so the receiver reacts only when a later
            // broadcast reports a different one.
            AtomicInteger orientation = new AtomicInteger(Resources.getSystem().getConfiguration().orientation);
            connect.orientationReceiver = new OrientationReceiver(connect, orientation, app);
            app.registerReceiver((OrientationReceiver) connect.orientationReceiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        }

        MultiTypeHolder lm = lifecycleHelper;
        Application app1 = application;
        // Removing before adding keeps the callbacks registered once, since the activity callback
        // list would otherwise gain another entry on every call.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver((ActivityCallbacks) lm.primary);
        app1.unregisterActivityLifecycleCallbacks((ActivityCallbacks) lm.primary);
        ProcessLifecycleOwner.get().getLifecycle().addObserver((ActivityCallbacks) lm.primary);
        app1.registerActivityLifecycleCallbacks((ActivityCallbacks) lm.primary);
    }

    /**
     * True only if the alias maps to an ad, the enabled flag does not block ads, and the ad itself
     * reports that it can show.
     */
    public boolean isReady(String adsAlias) {
        BaseAd ads = getAd(BaseAd.class, adsAlias);
        if (canShow(ads, null)) {
            return ads.canShowAd();
        }
        return false;
    }

    /**
     * Only starts loading the ad under the alias, with the given context, and only when canShow
     * allows it; nothing is displayed here.
     */
    public void showAd(Context context, String adsAlias) {
        BaseAd ads = getAd(BaseAd.class, adsAlias);
        if (canShow(ads, null)) {
            ads.loadAd(context, null, null);
        }
    }

    public void log(String log) {
        if (loading.get()) {
            android.util.Log.d("AdsManager", log);
        }
    }

    /**
     * Uses a fixed alias. When the ad needs a reload, it starts one from the application context
     * and passes the callback to destroyCallback instead of showing; otherwise it shows the ad on
     * the activity.
     */
    public void showInterstitial(Activity activity, ResultCallback callback) {
        InterstitialAds ads = (InterstitialAds) getAd(InterstitialAds.class, "ca-app-pub-0000000000000000/0000000000");
        if (canShowAd(ads, callback)) {
            if (ads.needsReload()) {
                ads.loadAd(activity.getApplicationContext(), null, null);
                BaseAd.destroyCallback(callback);
            } else {
                ads.show(activity, callback);
            }
        }
    }

    public void showNative(String adsAlias, ViewGroup container, ResultCallback onLayoutInflated, ResultCallback callback) {
        InlineAds ads = (InlineAds) getAd(InlineAds.class, adsAlias);
        // The lookup is typed as InlineAds, so an ad of another type under this alias counts as
        // missing and the callback completes.
        if (canShow(ads, callback)) {
            ads.showIn(container, onLayoutInflated, callback);
        }
    }

    /**
     * Adds one rule to canShow: while any registered interstitial is showing, it completes the
     * callback and returns false, so a second interstitial is not shown over the first.
     */
    public boolean canShowAd(BaseAd ads, ResultCallback callback) {

        if (!canShow(ads, callback)) {
            return false;
        }

        boolean anyMatch = adsByAlias.values().stream()
                .anyMatch(new AdKindPredicate(3));

        if (anyMatch) {
            callback.onComplete();
            return false;
        }
        return true;
    }

    /**
     * Returns false and completes the callback, if one is given, when the ad is null or the
     * enabled flag is set; otherwise it returns true and leaves the callback untouched.
     */
    public static boolean canShow(BaseAd ads, ResultCallback callback) {
        if (ads == null) {
            if (callback != null) {
                callback.onComplete();
            }
            return false;
        }

        if (getInstance().enabled.get()) {
            if (callback != null) {
                callback.onComplete();
            }
            return false;
        }

        return true;
    }

    /**
     * Returns null for an unknown alias or a type mismatch; for example, a BannerAds under the
     * alias requested as NativeAds gives null. isInstance is false for null, so one check covers
     * both cases.
     */
    public BaseAd getAd(Class clazz, String adsId) {
        BaseAd ads = (BaseAd) adsByAlias.get(adsId);
        if (clazz.isInstance(ads)) {
            return (BaseAd) clazz.cast(ads);
        }
        return null;
    }

    /**
     * Acts on the ad under the BANNER_BOTTOM alias. The view is torn down only while the ad is
     * showing, but active is cleared in every case, even when nothing was showing.
     */
    public void destroyBanner() {
        BannerAds ads = (BannerAds) getAd(BannerAds.class, "BANNER_BOTTOM");
        if (ads == null) {
            return;
        }
        if (ads.showing) {
            AdsManager.getInstance().log("BannerAds -> destroy");
            if (ads.adView != null) {
                // Detaches the view from its parent before destroying it, so the layout no longer
                // holds a destroyed ad view.
                if (ads.adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) ads.adView.getParent()).removeView(ads.adView);
                }
                ads.adView.destroy();
                ads.adView = null;
            }
            ads.reset();
            ads.container = null;
        }
        ads.active = false;
    }

    /**
     * Same teardown as destroyBanner for the NativeAds under the alias: the native ad and its
     * inner view are destroyed only while it is showing, and active is cleared regardless.
     */
    public void destroyNative(String adsAlias) {
        NativeAds ads = (NativeAds) getAd(NativeAds.class, adsAlias);
        if (ads == null) {
            return;
        }
        if (ads.showing) {
            AdsManager.getInstance().log("NativeAds -> destroy");
            NativeTemplateView layout = ads.adView;
            if (layout != null) {
                layout.destroyNativeAd();
                if (layout.getNativeAdView() != null) {
                    layout.getNativeAdView().destroy();
                }
                ads.adView = null;
            }
            ads.reset();
            ads.container = null;
        }
        ads.active = false;
    }
}
