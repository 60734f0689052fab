package app.ads.base;

import ads.AdsManager;
import ads.ResultCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one full-screen showing of the owner's ad. Either way the ad is used up: it is dropped
 * and closed runs, so the caller's flow goes on. Only a real dismissal starts the pause before the
 * next showing.
 */
final class AdShowCallback extends FullScreenContentCallback {

    private final BaseAd owner;
    private final ResultCallback closed;

    AdShowCallback(BaseAd owner, ResultCallback closed) {
        this.owner = owner;
        this.closed = closed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsManager.getInstance().log(owner.getClass().getSimpleName() + " -> dismissed");
        finish();
        owner.scheduleTimeout();
        BaseAd.destroyCallback(closed);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdsManager.getInstance().log(owner.getClass().getSimpleName() + " -> failed to show: " + adError.getMessage());
        finish();
        BaseAd.destroyCallback(closed);
    }

    private void finish() {
        owner.ad = null;
        if (owner instanceof InterstitialAds) {
            ((InterstitialAds) owner).setShowing(false);
        } else {
            owner.showing = false;
        }
    }
}
