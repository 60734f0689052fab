// Stand-in for Crashlytics' user metadata (com.google.firebase:firebase-crashlytics, not served here): only the
// rollouts update the app's dispatcher calls; kept in memory.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.List;

public class UserMetadata {
    final List<RolloutAssignment> rollouts = new ArrayList<>();

    /** Replaces the stored rollout assignments. */
    public static void b(UserMetadata metadata, List<RolloutAssignment> assignments) {
        synchronized (metadata.rollouts) {
            metadata.rollouts.clear();
            if (assignments != null) {
                metadata.rollouts.addAll(assignments);
            }
        }
    }
}
