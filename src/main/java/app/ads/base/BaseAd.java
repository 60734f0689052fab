/*
 * Tracks one ad slot: the loaded ad object, its load time and the loading, showing and
 * display-allowed flags. loadAd asks canLoadAd, sets loading and hands a new AdLoadCallbackImpl to
 * the subclass's startLoad; that callback later fills ad and loadTimestamp under lock. canShowAd
 * gates display on the same flags and a four-hour age limit. scheduleTimeout turns display off and
 * posts timeoutTask on the main-thread handler, and reset clears the state and pending handler
 * work.
 */
package app.ads.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Supplier;

import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdsManager;
import ads.ResultCallback;

public abstract class BaseAd {
    public final String adUnitId;
    public final long timeoutMillis;
    public long loadTimestamp = 0L;
    public final Object lock = new Object();
    /**
     * True while an AdLoadCallbackImpl for this ad is live. Its constructor sets it, and its
     * dispose or reset clears it.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    public Supplier enabledSupplier;
    public Supplier paidEventSupplier;

    public boolean loading = false;
    public boolean showing = false;
    public boolean displayAllowed = true;

    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread whichever thread calls
     * scheduleTimeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Object ad;
    public final CallbackDispatcher timeoutTask = new CallbackDispatcher(this, 0);

    public BaseAd(String adUnitId, long timeoutMillis) {
        this.adUnitId = adUnitId;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Null-safe, because loadAd and AdLoadCallbackImpl pass callbacks that may be null through
     * here.
     */
    public static void destroyCallback(ResultCallback callback) {
        if (callback != null) callback.onComplete();
    }

    public void reset() {
        synchronized (lock) {
            // Clears under the lock only when a load is in flight, so it does not interleave with
            // the callback's own locked writes to ad and loading.
            if (loadingFlag.get()) {
                this.ad = null;
                this.loading = false;
                this.loadingFlag.set(false);
            }
        }
        this.ad = null;
        this.loading = false;
        this.showing = false;
        // Drops every pending message on the handler, including a timeoutTask posted by
        // scheduleTimeout.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final String getAdUnitId() {
        // False when enabledSupplier is null or its get returns null, since Optional.map turns a
        // null result into an empty Optional.
        boolean testAds = (Boolean) Optional
                .ofNullable(enabledSupplier)
                .map(new ColorSchemeFunction(0))
                .orElse(Boolean.FALSE);


        // When the flag is true, each listed ad subclass gets a fixed ID, with banners choosing by
        // collapsible, and any other subclass gets null. Otherwise the constructor's adUnitId is
        // returned.
        return testAds ? (this instanceof BannerAds ? (((BannerAds) this).collapsible ? "ca-app-pub-3940256099942544/2014213617" : "ca-app-pub-3940256099942544/6300978111") : (this instanceof InterstitialAds ? "ca-app-pub-3940256099942544/1033173712" : (this instanceof NativeAds ? "ca-app-pub-3940256099942544/2247696110" : (this instanceof RewardedAds ? "ca-app-pub-3940256099942544/5224354917" : (this instanceof RewardedInterstitialAds ? "ca-app-pub-3940256099942544/5354046379" : null))))) : adUnitId;
    }

    public final OnPaidEventListener getPaidEventListener() {
        // Null when no paidEventSupplier is set or when it supplies null.
        return (OnPaidEventListener) Optional
                .ofNullable(paidEventSupplier)
                .map(new ColorSchemeFunction(1))
                .orElse(null);
    }

    /**
     * @return true if new ads may be loaded
     */
    public final boolean canLoadAd() {
        if (loading) {
            AdsManager.getInstance().log("Ads cannot be loaded because they are either loading");
            return false;
        }

        if (showing) {
            AdsManager.getInstance().log("Ads cannot be loaded because they are either showing.");
            return false;
        }

        if (this.ad == null) {
            AdsManager.getInstance().log("Ads are null, allowed to load new ads.");
            return true;
        }

        // 4 * 60 * 60 * 1000 is 14,400,000 ms, or four hours. An ad loaded at time t becomes
        // reloadable at t + 14,400,001; at exactly four hours it is not yet overdue.
        boolean isOverdue = System.currentTimeMillis() - loadTimestamp > 4 * 60 * 60 * 1000L;
        AdsManager.getInstance().log("isCanLoadAds Ads exist. Checking if overdue: " + isOverdue);
        return isOverdue;
    }

    /**
     * @return true if the loaded ad may be shown
     */
    public final boolean canShowAd() {
        if (loading) {
            AdsManager.getInstance().log("Ads cannot be shown because they are still loading.");
            return false;
        }

        if (showing) {
            AdsManager.getInstance().log("Ads cannot be shown because they are already being displayed.");
            return false;
        }

        if (!displayAllowed) {
            AdsManager.getInstance().log("Ads cannot be shown because they are not allowed to be displayed.");
            return false;
        }

        if (this.ad == null) {
            AdsManager.getInstance().log("Ads cannot be shown because there are no ads available.");
            return false;
        }

        // The same four-hour limit, inverted: an ad that canLoadAd would replace because of its
        // age is refused for showing.
        boolean adsExpired = System.currentTimeMillis() - loadTimestamp > 4 * 60 * 60 * 1000L;

        AdsManager.getInstance().log("isCanShowAds Ads exist. Checking if overdue: " + adsExpired);
        return !adsExpired;
    }

    public final void loadAd(Context context, ResultCallback loaded, ResultCallback failed) {
        if (canLoadAd()) {
            AdsManager.getInstance().log("load: Start loading ads");
            // Set before startLoad, so a second loadAd made while this load runs is refused by
            // canLoadAd.
            loading = true;
            startLoad(context, new AdLoadCallbackImpl(this, loaded, failed));
        } else {
            // A refused load reports through the failed callback at once, without any load
            // attempt.
            destroyCallback(failed);
        }
    }

    public abstract void startLoad(Context context, AdLoadCallbackImpl loadCallback);

    public final void scheduleTimeout() {
        long timeout = 0L;
        this.displayAllowed = false;
        // Cancels any earlier pending timeout, so only one is queued.
        this.handler.removeCallbacks(this.timeoutTask);

        boolean testAds = (Boolean) Optional
                .ofNullable(this.enabledSupplier)
                .map(new ColorSchemeFunction(0))
                .orElse(Boolean.FALSE);

        // With the flag set, BannerAds, NativeAds, RewardedAds and RewardedInterstitialAds keep 0,
        // InterstitialAds gets 15000 ms, and any other subclass gets -1. Without the flag, the
        // constructor's timeoutMillis is used.
        if (testAds) {
            if (!(this instanceof BannerAds)) {
                if (this instanceof InterstitialAds) {
                    timeout = 15000L;
                } else if (!(this instanceof NativeAds) &&
                        !(this instanceof RewardedAds) &&
                        !(this instanceof RewardedInterstitialAds)) {
                    timeout = -1L;
                }
            }
        } else {
            timeout = this.timeoutMillis;
        }
        this.handler.postDelayed(this.timeoutTask, timeout);
    }
}
