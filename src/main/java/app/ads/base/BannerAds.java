/*
 * Loads a standard-size banner into a new AdView and, once it loads, hands that same view to the
 * load callback, so the view itself is the ad that InlineAds.showIn later places in the screen's
 * container through createAdView. adView tracks the latest view built; a view that fails to load
 * is destroyed and cleared.
 */
package app.ads.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * A banner; the banner view itself is the loaded ad.
 */
public class BannerAds extends InlineAds {

    public final boolean collapsible;
    public AdView adView;

    public BannerAds(String adUnitId, long timeoutMillis, boolean collapsible) {
        super(adUnitId, timeoutMillis);
        this.collapsible = collapsible;
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        AdView view = new AdView(context);
        adView = view;
        view.setAdUnitId(getAdUnitId());
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadCallback.onAdLoaded(view);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                view.destroy();
                // Cleared only if no newer load has replaced adView in the meantime, so a late
                // failure of an old view does not drop the current one.
                if (adView == view) {
                    adView = null;
                }
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        });
        view.loadAd(new AdRequest.Builder().build());
    }

    @Override
    View createAdView(ViewGroup container) {
        // The cast expects ad to hold the AdView that startLoad reported as loaded.
        return (AdView) ad;
    }
}
