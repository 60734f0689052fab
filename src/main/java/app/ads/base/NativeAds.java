/*
 * Loads a native ad through an AdLoader and passes the NativeAd or the load error to the load
 * callback; when InlineAds attaches it, createAdView wraps the held NativeAd in a new
 * NativeTemplateView for the container.
 */
package app.ads.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.admob.ads.natives.NativeTemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad, drawn by the template view.
 */
public class NativeAds extends InlineAds {

    public NativeTemplateView adView;

    public NativeAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        // forNativeAd delivers the success; the AdListener is registered only for the failure,
        // since success already arrives through forNativeAd.
        new AdLoader.Builder(context, getAdUnitId())
                .forNativeAd(loadCallback::onAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loadCallback.onAdFailedToLoad(loadAdError);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    View createAdView(ViewGroup container) {
        // A new template view is built on every attach, and adView points at the latest one.
        adView = new NativeTemplateView(container.getContext());
        adView.setNativeAd((NativeAd) ad);
        return adView;
    }
}
