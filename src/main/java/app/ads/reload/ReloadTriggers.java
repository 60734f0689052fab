package app.ads.reload;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What makes the ads reload: the network callback and the orientation receiver AdsManager
 * registers, the switches AdsConfig sets, and the main-thread handler the reloads are posted to.
 */
public final class ReloadTriggers {

    public final int kind;
    public Object connectivityManager;
    public Object networkCallback;
    public Object orientationReceiver;
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object reloadOnNetwork = new AtomicBoolean(false);
    public final Object reloadOnRotation = new AtomicBoolean(false);

    public ReloadTriggers(int kind) {
        this.kind = kind;
    }
}
