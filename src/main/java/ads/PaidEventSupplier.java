package ads;

import androidx.core.util.Supplier;

import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Optional;

/**
 * Supplies the paid-event listener for one registered ad. adUnitId holds the alias key passed by
 * AdsRegistrar.
 */
public final class PaidEventSupplier implements Supplier {

    public final AdsManager manager;
    public final String adUnitId;

    public PaidEventSupplier(AdsManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public Object get() {
        androidx.recyclerview.widget.a_2.p(manager.ads.get());
        return (OnPaidEventListener) Optional.ofNullable(null)
                .map(new com.google.android.material.color.utilities.g(adUnitId)).orElse(null);
    }
}
