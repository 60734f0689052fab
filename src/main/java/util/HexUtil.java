package util;

/**
 * Hex digits for encoding digests, and the shared buffer a SHA-256 digest (32 bytes, 64 hex
 * characters) is written into.
 */
public final class HexUtil {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];

    private HexUtil() {
    }
}
