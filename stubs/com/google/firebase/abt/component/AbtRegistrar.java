// Stand-in for Firebase A/B Testing's component registrar (com.google.firebase:firebase-abt, not served here):
// only the factory method the app's component factory calls.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    /** Builds the A/B testing component. */
    public static AbtComponent a(ComponentContainer container) {
        return new AbtComponent();
    }
}
