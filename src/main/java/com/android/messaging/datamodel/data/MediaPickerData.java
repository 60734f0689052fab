/*
 * Runs loaders over the media store's external audio files, newest first by date modified; each
 * loader is started by startAudioLoader with its own id and listener. Each loader's callbacks are
 * an anonymous class that captures the binding and listener. Results therefore go only to the
 * listener given for that id, and only while its binding is bound. mLoaderIds records the started
 * ids, so destroyLoader can stop one loader and unregisterListeners can stop all of them on
 * unbind.
 */
package com.android.messaging.datamodel.data;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.android.messaging.datamodel.binding.BindableData;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.util.log.LogUtil;

import java.util.HashSet;

/**
 * The media the pickers offer: the device's audio files, newest first, as a cursor of
 * GalleryGridItemData.MEDIA_PROJECTION rows that reloads when the media store changes.
 */
public class MediaPickerData extends BindableData {
    public interface AudioPickerDataListener {
        /** results: the cursor, or null when the previous one is no longer valid. */
        void onAudioPickerDataUpdated(MediaPickerData data, Object results, int loaderId);
    }

    private static final String TAG = "MessagingAppDataModel";
    private static final String BINDING_ID = "bindingId";

    private final Context mContext;
    private final LoaderManager mLoaderManager;
    /**
     * Ids of loaders this object started and has not destroyed; because it is a set, starting the
     * same id twice stores it once.
     */
    private final HashSet<Integer> mLoaderIds = new HashSet<>();

    public MediaPickerData(final Context context, final LoaderManager loaderManager) {
        mContext = context;
        mLoaderManager = loaderManager;
    }

    public void startAudioLoader(final int loaderId, final BindingBase<MediaPickerData> binding,
            final Bundle args, final AudioPickerDataListener listener) {
        // Copies the caller's bundle rather than writing the binding id into it; a null args still
        // gets a fresh bundle.
        final Bundle loaderArgs = args == null ? new Bundle() : new Bundle(args);
        loaderArgs.putString(BINDING_ID, binding.getBindingId());
        mLoaderIds.add(loaderId);
        // If a loader with this id already exists, initLoader reuses it rather than creating a new
        // one.
        mLoaderManager.initLoader(loaderId, loaderArgs, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(final int id, final Bundle bundle) {
                if (!isBound(bundle.getString(BINDING_ID))) {
                    LogUtil.w(TAG, "Creating media loader after unbinding");
                    return null;
                }
                return new CursorLoader(mContext, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        GalleryGridItemData.MEDIA_PROJECTION, null, null,
                        MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
            }

            @Override
            public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
                // Checks the binding captured at start rather than the loader, because a plain
                // CursorLoader carries no binding id.
                if (isBound(binding.getBindingId())) {
                    listener.onAudioPickerDataUpdated(MediaPickerData.this, data, loader.getId());
                }
            }

            @Override
            public void onLoaderReset(final Loader<Cursor> loader) {
                if (isBound(binding.getBindingId())) {
                    listener.onAudioPickerDataUpdated(MediaPickerData.this, null, loader.getId());
                }
            }
        });
    }

    public void destroyLoader(final int loaderId) {
        // Removing the id first keeps unregisterListeners from destroying this loader a second
        // time.
        mLoaderIds.remove(loaderId);
        mLoaderManager.destroyLoader(loaderId);
    }

    @Override
    protected void unregisterListeners() {
        for (final int loaderId : mLoaderIds) {
            mLoaderManager.destroyLoader(loaderId);
        }
        mLoaderIds.clear();
    }
}
