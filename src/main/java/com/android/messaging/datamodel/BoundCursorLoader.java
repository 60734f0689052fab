package com.android.messaging.datamodel;

import android.content.Context;
import android.content.CursorLoader;
import android.net.Uri;

/** A cursor loader that remembers which binding asked for it. */
public class BoundCursorLoader extends CursorLoader {
    private final String mBindingId;

    public BoundCursorLoader(final String bindingId, final Context context, final Uri uri,
            final String[] projection, final String selection, final String[] selectionArgs,
            final String sortOrder) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        mBindingId = bindingId;
    }

    public String getBindingId() {
        return mBindingId;
    }
}
