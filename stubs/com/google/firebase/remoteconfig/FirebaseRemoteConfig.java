// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): nothing is fetched
// from a server; the active configs are whatever was last activated locally.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class FirebaseRemoteConfig {
    ConfigContainer activeConfigs;

    /** Initialisation finished: hands on the initialisation status task's result. */
    public static Object d(Task<?> initStatusTask, Task<?> allLoaded) {
        return initStatusTask.getResult();
    }

    /**
     * Activation: the fetched configs become the active ones when the fetch succeeded and they are newer than
     * the active ones; the task answers whether anything was activated.
     */
    public static Task<Boolean> h(FirebaseRemoteConfig config, Task<?> fetchedTask, Task<?> activeTask, Task<?> all) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer active = activeTask.isSuccessful() ? (ConfigContainer) activeTask.getResult() : null;
        if (active != null && active.fetchTime >= fetched.fetchTime) {
            return Tasks.forResult(false);
        }
        synchronized (config) {
            config.activeConfigs = fetched;
        }
        return Tasks.forResult(true);
    }
}
