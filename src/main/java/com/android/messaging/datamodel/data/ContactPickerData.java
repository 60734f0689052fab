/*
 * Runs two loaders on the contacts provider's phone table through the LoaderManager passed to
 * init. One covers every phone number and one covers starred contacts only; both use
 * PHONES_PROJECTION and sort by display name. Each finished cursor goes to the listener method
 * that matches the loader's id, and a reset sends null to the same method. The binding id travels
 * in the loader arguments and every callback checks it with isBound; unregisterListeners clears
 * the listener and destroys both loaders.
 */
package com.android.messaging.datamodel.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.android.messaging.datamodel.BoundCursorLoader;
import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.util.log.LogUtil;

/**
 * The contacts to pick from: every phone number of the device's contacts, and the favourite
 * (starred) ones, each as a cursor that reloads when the contacts change.
 */
public class ContactPickerData extends BindableData
        implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface ContactPickerDataListener {
        void onAllContactsCursorUpdated(Cursor data);

        void onFrequentContactsCursorUpdated(Cursor data);

        void onContactCustomColorLoaded(ContactPickerData data);
    }

    /** The columns of both cursors. */
    public static final String[] PHONES_PROJECTION = new String[] {
        Phone._ID, Phone.CONTACT_ID, Phone.LOOKUP_KEY, Phone.DISPLAY_NAME, Phone.NUMBER,
        Phone.TYPE, Phone.PHOTO_THUMBNAIL_URI
    };
    /**
     * Position of Phone.NUMBER in PHONES_PROJECTION; ContactListItemData reads the other columns
     * by fixed position too, so reordering the projection breaks both.
     */
    static final int INDEX_PHONE_NUMBER = 4;

    private static final String TAG = "MessagingAppDataModel";
    private static final int ALL_CONTACTS_LOADER = 1;
    private static final int FREQUENT_CONTACTS_LOADER = 2;
    private static final String BINDING_ID = "bindingId";

    private final Context mContext;
    private ContactPickerDataListener mListener;
    private LoaderManager mLoaderManager;

    public ContactPickerData(final Context context, final ContactPickerDataListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void init(final LoaderManager loaderManager,
            final BindingBase<ContactPickerData> binding) {
        final Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(ALL_CONTACTS_LOADER, args, this);
        // Both loaders share one args bundle; they differ only by id, which onCreateLoader uses to
        // choose the query.
        mLoaderManager.initLoader(FREQUENT_CONTACTS_LOADER, args, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString(BINDING_ID);
        if (!isBound(bindingId)) {
            LogUtil.w(TAG, "Creating contacts loader after unbinding");
            return null;
        }
        // Only the favourites loader filters, on STARRED = 1; every other id falls through to the
        // unfiltered query below.
        if (id == FREQUENT_CONTACTS_LOADER) {
            return new BoundCursorLoader(bindingId, mContext, Phone.CONTENT_URI, PHONES_PROJECTION,
                    Phone.STARRED + "=?", new String[] { "1" }, Phone.DISPLAY_NAME);
        }
        return new BoundCursorLoader(bindingId, mContext, Phone.CONTENT_URI, PHONES_PROJECTION,
                null, null, Phone.DISPLAY_NAME);
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        final BoundCursorLoader boundLoader = (BoundCursorLoader) loader;
        if (mListener == null || !isBound(boundLoader.getBindingId())) {
            return;
        }
        // Routing by id: 2 goes to the favourites callback, and any other id goes to the
        // all-contacts one.
        if (boundLoader.getId() == FREQUENT_CONTACTS_LOADER) {
            mListener.onFrequentContactsCursorUpdated(data);
        } else {
            mListener.onAllContactsCursorUpdated(data);
        }
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        // Reuses the load path with a null cursor, so the same listener method learns that its
        // cursor is going away.
        onLoadFinished(loader, null);
    }

    @Override
    protected void unregisterListeners() {
        mListener = null;
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(ALL_CONTACTS_LOADER);
            mLoaderManager.destroyLoader(FREQUENT_CONTACTS_LOADER);
            mLoaderManager = null;
        }
    }
}
