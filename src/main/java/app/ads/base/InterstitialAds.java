package app.ads.base;

import android.app.Activity;
import android.content.Context;

import ads.ResultCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A full-screen ad shown between two steps of the user's flow; the callback given to show runs
 * once the ad is closed (or could not be shown), so the flow goes on either way.
 */
public class InterstitialAds extends BaseAd {

    public OnAdsShowChangeListener showChangeListener;

    public InterstitialAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    public void setOnAdsShowChangeListener(OnAdsShowChangeListener listener) {
        this.showChangeListener = listener;
    }

    /**
     * True while no loaded ad may be shown, so the caller starts a load instead of a showing.
     */
    public boolean needsReload() {
        return !canShowAd();
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        InterstitialAd.load(context, getAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loadCallback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public void show(Activity activity, ResultCallback callback) {
        if (!canShowAd()) {
            destroyCallback(callback);
            return;
        }
        InterstitialAd interstitial = (InterstitialAd) ad;
        interstitial.setFullScreenContentCallback(new AdShowCallback(this, callback));
        setShowing(true);
        interstitial.show(activity);
    }

    void setShowing(boolean showing) {
        this.showing = showing;
        if (showChangeListener != null) {
            showChangeListener.onAdsShowChange(showing);
        }
    }
}
