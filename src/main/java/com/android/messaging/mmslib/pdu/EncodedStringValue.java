package com.android.messaging.mmslib.pdu;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/** A string of an MMS header with its character set (an IANA MIBenum, e.g. 106 for UTF-8). */
public class EncodedStringValue {
    private static final int CHARSET_UTF_8 = 106;
    private static final int CHARSET_US_ASCII = 3;
    private static final int CHARSET_ISO_8859_1 = 4;
    private static final int CHARSET_UTF_16 = 1015;

    private final int mCharacterSet;
    private final byte[] mData;

    public EncodedStringValue(final int charset, final byte[] data) {
        mCharacterSet = charset;
        mData = data == null ? new byte[0] : data.clone();
    }

    private static String charsetName(final int mibEnum) throws UnsupportedEncodingException {
        switch (mibEnum) {
            case CHARSET_UTF_8: return "UTF-8";
            case CHARSET_US_ASCII: return "US-ASCII";
            case CHARSET_ISO_8859_1: return "ISO-8859-1";
            case CHARSET_UTF_16: return "UTF-16";
            default: throw new UnsupportedEncodingException("MIBenum " + mibEnum);
        }
    }

    /** The text decoded in its character set; ISO-8859-1 when the set is unknown. */
    public String getString() {
        try {
            return new String(mData, charsetName(mCharacterSet));
        } catch (final UnsupportedEncodingException e) {
            return new String(mData, Charset.forName("ISO-8859-1"));
        }
    }
}
