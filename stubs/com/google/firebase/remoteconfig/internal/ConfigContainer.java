// Stand-in for Firebase Remote Config's config container (com.google.firebase:firebase-config, not served
// here): a set of configs with the time they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs = new HashMap<>();
    public long fetchTime;
}
