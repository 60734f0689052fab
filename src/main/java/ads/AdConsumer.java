/*
 * Applies one of three actions, chosen by mode, to each element it receives: reset an ad and then
 * load it, load an ad as it is, or add the element to a collection.
 */
package ads;

import android.app.Application;

import app.ads.base.BaseAd;

import java.util.Collection;
import java.util.function.Consumer;

public final class AdConsumer implements Consumer {

    public final Object target;
    public final int mode;

    /**
     * For modes 0 and 1, target must be the Application used to load ads; for any other mode it
     * must be a Collection.
     */
    public AdConsumer(Object consumer, int mode) {
        this.mode = mode;
        this.target = consumer;
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0: {
                // Mode 0 calls reset before loading, while mode 1 loads without it; both skip the
                // load when canShow refuses a null ad or finds the manager's enabled flag set.
                BaseAd ads = (BaseAd) o;
                ads.reset();
                if (AdsManager.getInstance().canShow(ads, null)) {
                    ads.loadAd((Application) target, null, null);
                }
                break;
            }

            case 1: {
                BaseAd ads = (BaseAd) o;
                if (AdsManager.getInstance().canShow(ads, null)) {
                    ads.loadAd((Application) target, null, null);
                }
                break;
            }

            default: {
                Collection collection = (Collection) target;
                collection.add(o);
                break;
            }
        }
    }
}
