// Stand-in for the native-ad template view (com.google.admob.ads.natives, not served here), the public names the
// app calls. Ads load nothing, so the template never holds an ad.
package com.google.admob.ads.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeTemplateView extends FrameLayout {
    private NativeAd nativeAd;
    private NativeAdView nativeAdView;

    public NativeTemplateView(Context context) {
        super(context);
    }

    public NativeTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Holds the ad to draw; with no fill none is ever given. */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void destroyNativeAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
