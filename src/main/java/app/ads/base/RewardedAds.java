/*
 * Loads a rewarded ad and, through RewardAd.show, shows it with the shared AdShowCallback for
 * dismissal or show failure, while the reward listener runs rewarded when the user earns the
 * reward.
 */
package app.ads.base;

import android.app.Activity;
import android.content.Context;

import ads.ResultCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAds extends RewardAd {

    public RewardedAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    @Override
    public void startLoad(Context context, AdLoadCallbackImpl loadCallback) {
        RewardedAd.load(context, getAdUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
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
        // RewardAd.show calls this only after canShowAd passed; the cast expects ad to hold the
        // RewardedAd startLoad reported.
        RewardedAd rewardedAd = (RewardedAd) ad;
        rewardedAd.setFullScreenContentCallback(showCallback);
        // rewarded runs apart from closed, so a user who leaves before earning gets closed only.
        rewardedAd.show(activity, item -> destroyCallback(rewarded));
    }
}
