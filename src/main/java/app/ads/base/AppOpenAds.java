/*
 * Loads an app-open ad for its unit id with a plain request and passes the loaded ad or the load
 * error straight to the given load callback; this class adds nothing beyond the load.
 */
package app.ads.base;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The ad meant for the app's return to the foreground.
 */
public class AppOpenAds extends BaseAd {

    /**
     * adUnitId and timeoutMillis go unchanged to BaseAd.
     */
    public AppOpenAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        // Each call starts a fresh request; nothing here checks whether an ad is already held.
        AppOpenAd.load(context, getAdUnitId(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loadCallback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        });
    }
}
