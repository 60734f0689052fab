// Stand-in for Firebase's user agent publisher (com.google.firebase:firebase-common, not served here): the
// factory method the app's component factory calls.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public class DefaultUserAgentPublisher {
    public static DefaultUserAgentPublisher a(ComponentContainer container) {
        return new DefaultUserAgentPublisher();
    }
}
