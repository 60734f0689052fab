/*
 * Observes both the process lifecycle and each activity's lifecycle through a shared
 * MultiTypeHolder. AdsManager adds and removes the ActivityCallbacks held in its holder's primary
 * slot as both kinds of observer. Of all these callbacks, only activity destruction changes state.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.shimmer.MultiTypeHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public final MultiTypeHolder state;

    public ActivityCallbacks(MultiTypeHolder state) {
        this.state = state;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The holder's secondary slot must hold an AtomicBoolean, or this cast throws.
        if (!((AtomicBoolean) state.secondary).get()) {
            return;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares by identity and clears the tertiary slot only when it holds the activity being
        // destroyed, so the holder does not keep a destroyed activity reachable.
        if ((Activity) state.tertiary == activity) {
            state.tertiary = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
