package app.ads.base;

import android.app.Activity;
import android.content.Context;

import ads.ResultCallback;

/**
 * A full-screen ad that grants a reward once watched. closed runs when it goes away (or could not
 * be shown), rewarded only when the user earned the reward.
 */
public abstract class RewardAd extends BaseAd {

    public RewardAd(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    /**
     * True while no loaded ad may be shown, so the caller loads first.
     */
    public boolean needLoad() {
        return !canShowAd();
    }

    public void load(Context context, ResultCallback loaded, ResultCallback failed) {
        loadAd(context, loaded, failed);
    }

    public final void show(Activity activity, ResultCallback closed, ResultCallback rewarded) {
        if (!canShowAd()) {
            destroyCallback(closed);
            return;
        }
        showing = true;
        showLoaded(activity, new AdShowCallback(this, closed), rewarded);
    }

    abstract void showLoaded(Activity activity, AdShowCallback showCallback, ResultCallback rewarded);
}
