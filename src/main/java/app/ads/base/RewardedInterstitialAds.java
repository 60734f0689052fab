/*
 * Same flow as RewardedAds but for the rewarded interstitial format: startLoad passes the loaded
 * RewardedInterstitialAd or the error to the load callback, and showLoaded attaches the shared
 * AdShowCallback before showing, so dismissal or failure drops the ad and runs closed.
 */
package app.ads.base;

import android.app.Activity;
import android.content.Context;

import ads.ResultCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialAds extends RewardAd {

    public RewardedInterstitialAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        RewardedInterstitialAd.load(context, getAdUnitId(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedInterstitialAd ad) {
                loadCallback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadCallback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override
    void showLoaded(Activity activity, AdShowCallback showCallback, ResultCallback rewarded) {
        // The cast expects ad to hold what startLoad reported; RewardAd.show calls this only after
        // canShowAd passed.
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) ad;
        rewardedAd.setFullScreenContentCallback(showCallback);
        // The earned-reward listener only runs rewarded; closing is left to showCallback.
        rewardedAd.show(activity, item -> destroyCallback(rewarded));
    }
}
