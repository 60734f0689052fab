/*
 * Posts a reload task to the ReloadTriggers handler each time a network becomes available,
 * provided the reloadOnNetwork flag is set.
 */
package ads;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;

import app.ads.reload.ReloadTriggers;
import app.task.UiTaskRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkListener extends ConnectivityManager.NetworkCallback {

    public final ReloadTriggers state;
    public final Application application;

    public NetworkListener(ReloadTriggers state, Application application) {
        this.state = state;
        this.application = application;
    }

    @Override
    public void onAvailable(Network network) {
        // The flag is read at each event, so toggling it takes effect without re-registering, and
        // posting hands the work from the connectivity callback to the handler's thread.
        if (((AtomicBoolean) state.reloadOnNetwork).get()) {
            ((Handler) state.handler).post(new UiTaskRunnable(2, this, application));
        }
    }
}
