package app.ads.base;

import android.view.View;
import android.view.ViewGroup;

import ads.ResultCallback;

/**
 * An ad drawn inside a container of the screen (banner or native). showIn puts a loaded ad into
 * the container, or loads one first; when no ad comes, callback runs so the caller can hide the
 * container.
 */
public abstract class InlineAds extends BaseAd {

    public ViewGroup container;
    public boolean active;

    public InlineAds(String adUnitId, long timeoutMillis) {
        super(adUnitId, timeoutMillis);
    }

    public void showIn(ViewGroup container, ResultCallback onLayoutInflated, ResultCallback callback) {
        this.container = container;
        active = true;
        if (canShowAd()) {
            attach(container, onLayoutInflated);
            return;
        }
        // The container may have been given up (destroyed, or another screen took the ad) by the
        // time the load ends; then the ad stays loaded for the next showIn.
        loadAd(container.getContext().getApplicationContext(), () -> {
            if (active && this.container == container) {
                attach(container, onLayoutInflated);
            }
        }, callback);
    }

    private void attach(ViewGroup container, ResultCallback onLayoutInflated) {
        View view = createAdView(container);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
        showing = true;
        destroyCallback(onLayoutInflated);
    }

    /**
     * The view that shows the loaded ad.
     */
    abstract View createAdView(ViewGroup container);
}
