// Stand-in for Firebase Performance's session (com.google.firebase:firebase-perf, not served here).
package com.google.firebase.perf.session;

public class PerfSession {
}
