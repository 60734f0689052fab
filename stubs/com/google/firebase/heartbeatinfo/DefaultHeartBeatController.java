// Stand-in for Firebase's heartbeat controller (com.google.firebase:firebase-common, not served here): the
// factory method the app's component factory calls; no heartbeats are stored or sent.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class DefaultHeartBeatController {
    public static DefaultHeartBeatController c(Qualified<?> backgroundExecutor, ComponentContainer container) {
        return new DefaultHeartBeatController();
    }
}
