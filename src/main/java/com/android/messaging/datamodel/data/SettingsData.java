/*
 * Builds the settings list from a loader over the participants table. init starts the loader with
 * the binding id in its arguments; onCreateLoader queries the rows with sub_id 0 and up, sorted by
 * sub_id; onLoadFinished rebuilds mItems as the general entry, one entry per row, and an advanced
 * entry when no row came back, then tells the listener. unregisterListeners drops the listener and
 * destroys the loader, and onCreateLoader and onLoadFinished check the binding id so a stale
 * result is ignored.
 */
package com.android.messaging.datamodel.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.messaging.R;
import com.android.messaging.datamodel.BoundCursorLoader;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings list: the general settings, then the settings of each SIM the user's own
 * participants stand for (one entry "advanced settings" when there is no SIM of its own).
 */
public class SettingsData extends BindableData implements LoaderManager.LoaderCallbacks<Cursor> {
    public interface SettingsDataListener {
        void onSelfParticipantDataLoaded(SettingsData data);
    }

    /** One entry of the list; a click opens the settings of its subscription. */
    public static class SettingsItem {
        private final String mDisplayName;
        private final String mDisplayDetail;
        private final String mActivityTitle;
        /**
         * The subscription whose settings the entry opens; DEFAULT_SELF_SUB_ID for the general and
         * advanced entries.
         */
        private final int mSubId;

        SettingsItem(final String displayName, final String displayDetail,
                final String activityTitle, final int subId) {
            mDisplayName = displayName;
            mDisplayDetail = displayDetail;
            mActivityTitle = activityTitle;
            mSubId = subId;
        }

        public String getDisplayName() {
            return mDisplayName;
        }

        public String getDisplayDetail() {
            return mDisplayDetail;
        }

        public String getActivityTitle() {
            return mActivityTitle;
        }

        public int getSubId() {
            return mSubId;
        }
    }

    private static final String TAG = "MessagingAppDataModel";
    private static final int SELF_PARTICIPANT_LOADER = 1;
    private static final String BINDING_ID = "bindingId";
    /** participants.sub_id of the default subscription; SIMs have sub_id 0 and up. */
    private static final int DEFAULT_SELF_SUB_ID = -1;
    private static final String[] SELF_PROJECTION = new String[] {
        "sub_id", "subscription_name", "display_destination"
    };

    private final Context mContext;
    private final ArrayList<SettingsItem> mItems = new ArrayList<>();
    private SettingsDataListener mListener;
    private LoaderManager mLoaderManager;

    public SettingsData(final Context context, final SettingsDataListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Call after binding: the binding id is stored in the loader args so the callbacks can tell a
     * result of this binding from a later one.
     */
    public void init(final LoaderManager loaderManager, final BindingBase<SettingsData> binding) {
        final Bundle args = new Bundle();
        args.putString(BINDING_ID, binding.getBindingId());
        mLoaderManager = loaderManager;
        mLoaderManager.initLoader(SELF_PARTICIPANT_LOADER, args, this);
    }

    public List<SettingsItem> getSettingsItems() {
        return mItems;
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final String bindingId = args.getString(BINDING_ID);
        if (!isBound(bindingId)) {
            LogUtil.w(TAG, "Creating settings loader after unbinding");
            return null;
        }
        // The selection drops the default subscription row (sub_id -1) and keeps only SIM rows, in
        // sub_id order.
        return new BoundCursorLoader(bindingId, mContext, MessagingContentProvider.PARTICIPANTS_URI,
                SELF_PROJECTION, "sub_id>=?", new String[] { "0" }, "sub_id");
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        if (mListener == null || !isBound(((BoundCursorLoader) loader).getBindingId())) {
            return;
        }
        // Clearing first keeps a reload from adding entries to the old list.
        mItems.clear();
        mItems.add(new SettingsItem(mContext.getString(R.string.general_settings), null,
                mContext.getString(R.string.general_settings_activity_title), DEFAULT_SELF_SUB_ID));
        while (data != null && data.moveToNext()) {
            // Columns by SELF_PROJECTION order: 0 is sub_id, 1 subscription_name, 2
            // display_destination. A SIM with no number shows the unknown-number text as its
            // detail, and its name serves as both label and activity title.
            final String name = data.getString(1);
            final String number = data.getString(2);
            mItems.add(new SettingsItem(name, TextUtils.isEmpty(number)
                    ? mContext.getString(R.string.sim_settings_unknown_number) : number, name,
                    data.getInt(0)));
        }
        // Size 1 means only the general entry, that is, the cursor held no SIM rows, so one
        // advanced entry is added. With two SIMs the list is general plus two SIM entries, and no
        // advanced entry.
        if (mItems.size() == 1) {
            mItems.add(new SettingsItem(mContext.getString(R.string.advanced_settings), null,
                    mContext.getString(R.string.advanced_settings), DEFAULT_SELF_SUB_ID));
        }
        mListener.onSelfParticipantDataLoaded(this);
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
    }

    @Override
    protected void unregisterListeners() {
        // With the listener null, a load that still finishes returns early instead of calling out.
        mListener = null;
        if (mLoaderManager != null) {
            mLoaderManager.destroyLoader(SELF_PARTICIPANT_LOADER);
            mLoaderManager = null;
        }
    }
}
