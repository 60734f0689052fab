/*
 * Wraps a byte array so that it compares, hashes and prints by content, which lets arrays serve as
 * map keys and sort keys. The array is copied when the wrapper is built.
 */
package app.shimmer;

import app.util3.AppUtils;

import java.util.Arrays;

public final class ByteArrayWrapper implements Comparable {
    public final byte[] bytes;

    public ByteArrayWrapper(byte[] bytes) {
        // The copy keeps later writes to the caller's array from changing this key's hash.
        this.bytes = Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public final int compareTo(Object obj) {
        ByteArrayWrapper wrapper = (ByteArrayWrapper) obj;
        // Orders by length first, then by the first differing byte taken as a signed value. So {1}
        // sorts before {1, 2}, and {(byte) 0xFF} sorts before {1} because -1 - 1 is -2.
        if (this.bytes.length != wrapper.bytes.length) {
            return this.bytes.length - wrapper.bytes.length;
        }
        for (int i = 0; i < this.bytes.length; i++) {
            byte b = this.bytes[i];
            byte b2 = wrapper.bytes[i];
            if (b != b2) {
                return b - b2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayWrapper)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteArrayWrapper) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return AppUtils.INSTANCE.bytesToHex(this.bytes);
    }
}
