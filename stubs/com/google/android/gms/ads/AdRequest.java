// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here), the public names the
// app calls. No ad is ever loaded: a load reports no fill.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** What every load answers: no ad. */
    static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
