package app.ads.base;

import android.app.Activity;

import ads.ResultCallback;

/**
 * The loaded-callback of a reward ad that is loaded on demand: once the ad is in, it is shown at
 * once with the caller's closed and rewarded callbacks.
 */
public final class AdCallback implements ResultCallback {

    public final RewardAd ad;
    public final Activity activity;
    public final ResultCallback closed;
    public final ResultCallback rewarded;
    public final int kind;

    public AdCallback(RewardAd ad, Activity activity, ResultCallback closed, ResultCallback rewarded, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.closed = closed;
        this.rewarded = rewarded;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // The user may have left the screen while the ad loaded; then the ad stays for later and
        // only closed runs.
        if (activity.isFinishing() || activity.isDestroyed()) {
            BaseAd.destroyCallback(closed);
            return;
        }
        ad.show(activity, closed, rewarded);
    }
}
