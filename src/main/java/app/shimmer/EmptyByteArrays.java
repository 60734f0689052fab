package app.shimmer;

/** Constants for empty byte arrays. */
public abstract class EmptyByteArrays {
    /**
     * Safe to share because a zero-length array has no elements to change.
     */
    public static final byte[] EMPTY = new byte[0];
}
