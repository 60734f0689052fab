/*
 * Receives configuration-change broadcasts and posts a reload task to the ReloadTriggers handler
 * when the orientation has actually changed and reloadOnRotation is set.
 */
package ads;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;

import app.ads.reload.ReloadTriggers;
import app.task.UiTaskRunnable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class OrientationReceiver extends BroadcastReceiver {

    public final ReloadTriggers state;
    public final AtomicInteger orientation;
    public final Application application;

    public OrientationReceiver(ReloadTriggers state, AtomicInteger orientation, Application application) {
        this.state = state;
        this.orientation = orientation;
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int newOrientation = Resources.getSystem().getConfiguration().orientation;
        // The broadcast fires for any configuration change, so only a differing orientation
        // counts. For example, with 1 (portrait) stored and 2 (landscape) now, 2 is stored and a
        // reload is posted; a later broadcast still at 2 does nothing. The value is stored even
        // with the flag off, so turning the flag on later does not fire on a stale value.
        if (newOrientation != orientation.get()) {
            orientation.set(newOrientation);
            if (((AtomicBoolean) state.reloadOnRotation).get()) {
                ((Handler) state.handler).post(new UiTaskRunnable(3, this, application));
            }
        }
    }
}
