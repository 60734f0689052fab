// Stand-in for Firebase Remote Config's realtime client (com.google.firebase:firebase-config, not served here):
// the stand-in opens no connection, so the stream always fails once the installation tasks are done.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class ConfigRealtimeHttpClient {
    public static Task<Object> b(ConfigRealtimeHttpClient client, Task<?> installationIdTask, Task<?> installationAuthTask, Task<?> all) {
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new IOException("no installation id", installationIdTask.getException()));
        }
        if (!installationAuthTask.isSuccessful()) {
            return Tasks.forException(new IOException("no installation token", installationAuthTask.getException()));
        }
        return Tasks.forException(new IOException("realtime updates need the network, which the stand-in does not use"));
    }
}
