/*
 * Reads the name and details lazily from the vCard behind a message part, on the first call to
 * getDisplayName or getDetails, and keeps them for later calls.
 */
package com.android.messaging.datamodel.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The person a vCard attachment holds, read from the part's content: FN as the name, the first
 * TEL (else EMAIL) as the details. A tap opens the vCard in the contacts app.
 */
public class VCardContactItemData extends PersonItemData {
    private final Context mContext;
    private final Uri mVCardUri;
    /**
     * Set before the read starts, so a failed or empty read is not tried again.
     */
    private boolean mLoaded;
    private String mDisplayName;
    private String mDetails;

    public VCardContactItemData(final Context context, final MessagePartData data) {
        mContext = context;
        mVCardUri = data == null ? null : data.getContentUri();
    }

    private void load() {
        if (mLoaded) {
            return;
        }
        mLoaded = true;
        if (mVCardUri == null) {
            return;
        }
        String email = null;
        try (InputStream in = mContext.getContentResolver().openInputStream(mVCardUri)) {
            if (in == null) {
                return;
            }
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                final int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                // Parameters after a semicolon are dropped from the property name:
                // "TEL;TYPE=CELL:12345" gives key TEL and value "12345".
                final String key = line.substring(0, colon).split(";")[0].toUpperCase();
                final String value = line.substring(colon + 1).trim();
                // Only the first FN, TEL and EMAIL count; later ones are skipped.
                if (key.equals("FN") && mDisplayName == null) {
                    mDisplayName = value;
                } else if (key.equals("TEL") && mDetails == null) {
                    mDetails = value;
                } else if (key.equals("EMAIL") && email == null) {
                    email = value;
                }
            }
        } catch (final Exception e) {
            // An unreadable vCard shows as a person without name or details.
        }
        // The email is a fallback: it becomes the details only when no TEL line was found, and
        // both stay null if neither was. Values read before an exception are kept.
        if (mDetails == null) {
            mDetails = email;
        }
    }

    @Override
    public String getDisplayName() {
        load();
        return mDisplayName;
    }

    @Override
    public String getDetails() {
        load();
        return mDetails;
    }

    @Override
    public Uri getAvatarUri() {
        // No avatar uri is offered for a vCard person.
        return null;
    }

    @Override
    public Intent getClickIntent() {
        if (mVCardUri == null) {
            return null;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(mVCardUri, "text/x-vcard");
        // Lets the app that handles the intent read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
