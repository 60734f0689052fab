// Stand-in for Firebase Remote Config's rollouts subscriptions (com.google.firebase:firebase-config, not served
// here): only the registration step the app's dispatcher calls.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RolloutsStateSubscriptionsHandler {
    final Set<RolloutsStateSubscriber> subscribers = new CopyOnWriteArraySet<>();

    /** Once the active configs are loaded the subscriber is registered. */
    public static void a(RolloutsStateSubscriptionsHandler handler, Task<?> activeConfigsTask,
            RolloutsStateSubscriber subscriber, ConfigContainer configs) {
        handler.subscribers.add(subscriber);
    }
}
