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
        // manager.ads holds the app's paid-event hook (alias to listener); nothing sets it here, so no listener.
        return (OnPaidEventListener) Optional.ofNullable(manager.ads.get())
                .map(hook -> ((java.util.function.Function) hook).apply(adUnitId)).orElse(null);
    }
}
