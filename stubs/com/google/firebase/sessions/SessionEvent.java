// Stand-in for Firebase Sessions' session event (com.google.firebase:firebase-sessions, not served here).
package com.google.firebase.sessions;

public class SessionEvent {
    public String eventType;
    public String sessionId;
}
