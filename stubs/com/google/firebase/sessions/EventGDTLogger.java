// Stand-in for Firebase Sessions' event logger (com.google.firebase:firebase-sessions, not served here): only the
// encoding step the app's dispatcher calls.
package com.google.firebase.sessions;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {
    /** Encodes a session event as JSON bytes. */
    public static byte[] a(EventGDTLogger logger, SessionEvent event) {
        try {
            JSONObject json = new JSONObject();
            json.put("event_type", event.eventType);
            json.put("session_id", event.sessionId);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
