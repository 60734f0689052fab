/*
 * Tests an object against an ad kind: 0, 2 and any unlisted kind match AppOpenAds, 1 matches
 * nothing, and 3 matches an InterstitialAds whose showing flag is set, which AdsManager.canShowAd
 * uses to block overlapping interstitials.
 */
package ads;

import app.ads.base.AppOpenAds;
import app.ads.base.BaseAd;
import app.ads.base.InterstitialAds;

import java.util.function.Predicate;

public final class AdKindPredicate implements Predicate {

    public final int kind;

    public AdKindPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {

            case 0: return o instanceof AppOpenAds;
            case 1: return false;
            case 2: return o instanceof AppOpenAds;
            case 3: return o instanceof InterstitialAds && ((BaseAd) o).showing;
            default: return o instanceof AppOpenAds;
        }
    }
}
