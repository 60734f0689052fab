/*
 * Registers each alias and ad pair from AdsConfig.apply into the manager's map, wiring the ad to
 * the manager first. An alias that is already present is logged and skipped, so the first ad
 * stays. The put comes last, so an ad can be looked up only once its suppliers and interstitial
 * listener are set.
 */
package ads;

import app.ads.base.BaseAd;
import app.ads.base.InterstitialAds;
import app.contacts2.MultiTypeHelper;

import java.util.function.BiConsumer;

public final class AdsRegistrar implements BiConsumer {

    public final AdsManager manager;

    public AdsRegistrar(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object k, Object _v) {
        BaseAd v = (BaseAd) _v;

        String key = (String) k;

        if (manager.adsByAlias.containsKey(key)) {
            manager.log("Failed to put ads: " + v + " with alias: " + key + " already exists");
            return;
        }
        v.enabledSupplier = manager.loading::get;
        v.paidEventSupplier = new PaidEventSupplier(manager, key);
        if (v instanceof InterstitialAds) {
            ((InterstitialAds) v)
                    .setOnAdsShowChangeListener(new MultiTypeHelper(manager, v, false));
        }
        manager.adsByAlias.put(key, v);
    }
}
