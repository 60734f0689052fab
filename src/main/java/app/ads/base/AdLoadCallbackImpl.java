/*
 * Tracks one ad load from request to result for a BaseAd. Building it sets the owner's
 * loadingFlag. When the ad SDK reports success or failure, the matching handler takes owner.lock,
 * writes the owner's ad, loading and, on success, loadTimestamp fields, and fires the loaded or
 * failed callback. dispose then clears loadingFlag and drops every reference. After that, later
 * SDK calls return at once.
 */
package app.ads.base;

import ads.AdsManager;
import ads.ResultCallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoadCallbackImpl extends AdLoadCallback {

    /**
     * Set once by dispose. Each entry point checks it, so a callback that has already reported, or
     * was disposed, does nothing more.
     */
    public final AtomicBoolean disposed = new AtomicBoolean(false);

    public BaseAd owner;
    public ResultCallback loadedCallback;
    public ResultCallback failedCallback;

    /**
     * Marks the owner's loadingFlag as soon as the callback exists. The flag is then true from the
     * moment startLoad receives it until dispose or BaseAd.reset clears it.
     */
    public AdLoadCallbackImpl(BaseAd owner, ResultCallback loaded, ResultCallback failed) {
        this.owner = owner;
        owner.loadingFlag.set(true);
        this.loadedCallback = loaded;
        this.failedCallback = failed;
    }

    public final void dispose() {
        if (disposed.get()) return;
        AdsManager.getInstance().log("BaseAds -> AdLoadCallbackImpl -> dispose");
        disposed.set(true);
        owner.loadingFlag.set(false);
        owner = null;
        loadedCallback = null;
        failedCallback = null;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Checked before taking the lock because dispose nulls owner, and owner.lock would then
        // throw. It is checked again inside the lock because another thread may have disposed
        // while this one waited.
        if (disposed.get()) return;
        synchronized (owner.lock) {
            if (disposed.get()) return;
            AdsManager.getInstance().log("BaseAds -> AdLoadCallbackImpl -> onAdFailedToLoad: " + loadAdError.getMessage());
            owner.ad = null;
            owner.loading = false;
            // The failure callback runs before dispose, because dispose nulls the callback fields.
            BaseAd.destroyCallback(failedCallback);
            dispose();
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        if (disposed.get()) return;
        synchronized (owner.lock) {
            if (disposed.get()) return;
            AdsManager.getInstance().log("BaseAds -> AdLoadCallbackImpl -> onAdLoaded: " + owner.getClass().getSimpleName());
            owner.ad = ad;
            owner.loading = false;
            // Feeds the four-hour age check in canLoadAd and canShowAd.
            owner.loadTimestamp = System.currentTimeMillis();

            BaseAd.destroyCallback(loadedCallback);
            dispose();
        }
    }
}
