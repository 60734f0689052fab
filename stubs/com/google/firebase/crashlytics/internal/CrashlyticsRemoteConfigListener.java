// Stand-in for Crashlytics' remote config listener (com.google.firebase:firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
}
