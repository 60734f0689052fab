// Stand-in for Firebase Remote Config's fetch handler (com.google.firebase:firebase-config, not served here):
// only the continuation the app's dispatcher calls; nothing is fetched over the network.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    /** After the fetched configs are stored: the fetch response goes on. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> b(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult((T) response);
    }

    public static class FetchResponse {
        public ConfigContainer fetchedConfigs;
    }
}
