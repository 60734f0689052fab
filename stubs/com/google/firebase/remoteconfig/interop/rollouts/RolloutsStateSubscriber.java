// Stand-in for Firebase Remote Config's rollouts subscriber interface (com.google.firebase:firebase-config-interop,
// not served here).
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
}
