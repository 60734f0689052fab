// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here), the public names the
// app calls. No ad is ever loaded: a load reports no fill.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
