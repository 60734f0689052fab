// Stand-in for Crashlytics' rollout assignment (com.google.firebase:firebase-crashlytics, not served here).
package com.google.firebase.crashlytics.internal.metadata;

public class RolloutAssignment {
}
