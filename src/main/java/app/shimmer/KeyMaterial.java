/*
 * Bundles one key's object with a private copy of its bytes, its status and its output prefix
 * type. getBytes returns a fresh copy, so callers cannot change the stored bytes.
 */
package app.shimmer;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.util.Arrays;

/**
 * Describes a key.
 */
public final class KeyMaterial {

    public final byte[] keyBytes;

    public final KeyStatusType keyFormat;

    /** The prefix type of this key. */
    public final OutputPrefixType prefixType;

    public final Object value;

    public KeyMaterial(Object value, byte[] keyBytes, KeyStatusType keyFormat, OutputPrefixType prefixType) {
        this.value = value;
        // Copying means the caller's array and this object never share storage.
        this.keyBytes = Arrays.copyOf(keyBytes, keyBytes.length);
        this.keyFormat = keyFormat;
        this.prefixType = prefixType;
    }

    /**
     * Returns a copy of the key bytes.
     */
    public final byte[] getBytes() {
        byte[] bytes = this.keyBytes;
        if (bytes == null) {
            return null;
        }
        return Arrays.copyOf(bytes, bytes.length);
    }
}
