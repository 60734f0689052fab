// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here), the public names the
// app calls. No ad is ever loaded: a load reports no fill.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
