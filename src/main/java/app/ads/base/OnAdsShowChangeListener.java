package app.ads.base;

/**
 * Told when a full-screen ad starts or stops covering the screen.
 */
public interface OnAdsShowChangeListener {
    void onAdsShowChange(boolean showing);
}
