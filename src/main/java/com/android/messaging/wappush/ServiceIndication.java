package com.android.messaging.wappush;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

/**
 * A WAP service indication push (application/vnd.wap.sic: SI 1.0 coded as WBXML): its text and
 * the link of its indication element, shown on WapPushMessageShowActivity.
 */
public final class ServiceIndication {
    public static final String MIME_TYPE = "application/vnd.wap.sic";

    // SI 1.0 attribute starts 0x0B to 0x0F: href, then href with these prefixes.
    private static final String[] HREF_PREFIXES = { "", "http://", "http://www.", "https://",
            "https://www." };
    // SI 1.0 attribute values 0x85 to 0x88.
    private static final String[] HREF_PARTS = { ".com/", ".edu/", ".net/", ".org/" };

    private final byte[] data;
    private int pos;

    private ServiceIndication(final byte[] data) {
        this.data = data;
    }

    /** Opens the push's screen with its text and link; a push with no body, or cut short, is dropped. */
    public static void show(final Context context, final byte[] data) {
        if (data == null) {
            return;
        }
        final ServiceIndication si = new ServiceIndication(data);
        final StringBuilder text = new StringBuilder();
        final StringBuilder url = new StringBuilder();
        try {
            si.read(text, url);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return;
        }
        context.startActivity(new Intent(context, WapPushMessageShowActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(WapPushMessageShowActivity.EXTRA_TEXT, text.toString().trim())
                .putExtra(WapPushMessageShowActivity.EXTRA_URL, url.toString()));
    }

    /** Walks the WBXML tokens: inline/table strings of content go to text, href values to url. */
    private void read(final StringBuilder text, final StringBuilder url) {
        pos = 1;                                     // version
        if (readInt() == 0) {                        // public id; 0: given by a string table index
            readInt();
        }
        readInt();                                   // charset (UTF-8 or its ASCII subset)
        final int tableLength = readInt();
        final int table = pos;
        pos += tableLength;
        boolean inAttributes = false;
        boolean inHref = false;
        while (pos < data.length) {
            final int token = data[pos++] & 0xff;
            String value = null;
            if (token == 0x00) {                     // SWITCH_PAGE
                pos++;
            } else if (token == 0x01) {              // END of attributes or of an element
                inAttributes = false;
                inHref = false;
            } else if (token == 0x02) {              // ENTITY
                value = new String(Character.toChars(readInt()));
            } else if (token == 0x03) {              // STR_I
                value = readString(pos);
                pos = end(pos) + 1;
            } else if (token == 0x83) {              // STR_T
                value = readString(table + readInt());
            } else if (token == 0xC3) {              // OPAQUE (dates): skipped
                pos += readInt();
            } else if (inAttributes && token >= 0x85 && token <= 0x88) {
                value = HREF_PARTS[token - 0x85];
            } else if (inAttributes && token < 0x80) {
                inHref = token >= 0x0B && token <= 0x0F;
                if (inHref) {
                    url.setLength(0);
                    url.append(HREF_PREFIXES[token - 0x0B]);
                }
            } else if (!inAttributes) {              // a tag: attributes follow when bit 7 is set
                inAttributes = (token & 0x80) != 0;
            }
            if (value != null && inHref) {
                url.append(value);
            } else if (value != null && !inAttributes) {
                text.append(value);
            }
        }
    }

    private int readInt() {
        int value = 0;
        int b;
        do {
            b = data[pos++] & 0xff;
            value = (value << 7) | (b & 0x7f);
        } while ((b & 0x80) != 0 && pos < data.length);
        return value;
    }

    /** The index of the NUL that ends the string starting at start. */
    private int end(final int start) {
        int end = start;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return end;
    }

    private String readString(final int start) {
        return new String(data, start, end(start) - start, StandardCharsets.UTF_8);
    }
}
