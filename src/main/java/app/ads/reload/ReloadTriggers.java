package app.ads.reload;

import android.content.BroadcastReceiver;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What makes the ads reload: a network coming back and a screen rotation. The manager, callback
 * and receiver are registered by AdsManager; the reloads are posted to the main thread.
 */
public final class ReloadTriggers {
    public final int kind;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public BroadcastReceiver orientationReceiver;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean reloadOnNetwork = new AtomicBoolean(true);
    public final AtomicBoolean reloadOnRotation = new AtomicBoolean(true);

    public ReloadTriggers(int kind) {
        this.kind = kind;
    }
}
