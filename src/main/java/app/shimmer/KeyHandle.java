/*
 * Carries a Tink Registry reference to code that needs one.
 */
package app.shimmer;

import com.google.crypto.tink.Registry;

public final class KeyHandle {

    public final Registry registry;

    public KeyHandle(Registry registry) {
        this.registry = registry;
    }
}
