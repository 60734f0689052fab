/*
 * Fills the gallery tab. A CursorLoader queries MediaStore for images and videos; the result is
 * prefixed with a one-row cursor for the picker tile and handed to GalleryGridAdapter.
 * GalleryGridView turns clicks into callbacks that this class forwards to MediaPicker's dispatch
 * methods. Storage permission is requested when the tab is selected, and a grant starts the loader
 * and swaps the missing-permission view for the grid. Files chosen in the system picker come back
 * through onActivityResult to MediaImagePicker, and through onPendingItemAdded they reach the
 * picker as pending attachments.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.datamodel.data.GalleryGridItemData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.util.OsUtil;

/**
 * Media picker tab with the device's images and videos, newest first, led by a tile that opens
 * the system's image picker. The grid stays hidden until storage permission is held.
 */
public class GalleryMediaChooser extends MediaChooser implements
        GalleryGridView.GalleryGridViewListener, LoaderManager.LoaderCallbacks<Cursor> {
    private static final int GALLERY_LOADER = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 5;
    private static final int REQUEST_PICK_IMAGE = 1400;

    private final MediaImagePicker mImagePicker;
    private GalleryGridAdapter mAdapter;
    private GalleryGridView mGalleryGridView;
    private View mMissingPermissionView;

    public GalleryMediaChooser(final MediaPicker mediaPicker) {
        super(mediaPicker);
        // The image picker launches from the MediaPicker fragment, so its result arrives at
        // MediaPicker.onActivityResult, which hands it to the selected chooser.
        mImagePicker = new MediaImagePicker(mediaPicker, new DocumentSelectionForwarder(this, 0));
    }

    /** A file picked in the system's picker; dropped once the picker is no longer bound. */
    public static void onPendingItemAdded(final GalleryMediaChooser chooser,
            final PendingAttachmentData item) {
        // isBound turns false once MediaPicker.onDestroy unbinds the data.
        if (chooser.mBindingRef.isBound()) {
            chooser.mMediaPicker.dispatchPendingItemAdded(item);
        }
    }

    @Override
    public View createView(final ViewGroup container) {
        final View view = getLayoutInflater().inflate(R.layout.mediapicker_gallery_chooser,
                container, false);
        // The adapter starts without a cursor; onLoadFinished supplies one. The grid is the
        // adapter's host, so cells can ask it for the multi-select and selection state.
        mAdapter = new GalleryGridAdapter(Factory.get().getApplicationContext(), null, true);
        mGalleryGridView = (GalleryGridView) view.findViewById(R.id.gallery_grid_view);
        mAdapter.setHostInterface(mGalleryGridView);
        mGalleryGridView.setAdapter(mAdapter);
        mGalleryGridView.setHostInterface(this);
        mGalleryGridView.setDraftMessageDataModel(mMediaPicker.getDraftMessageDataModel());
        mMissingPermissionView = view.findViewById(R.id.missing_permission_view);
        // Without permission no query runs; the loader starts later from
        // onRequestPermissionsResult.
        if (OsUtil.hasStoragePermission()) {
            startLoader();
        }
        updateForPermissionState(OsUtil.hasStoragePermission());
        return view;
    }

    @Override
    public View destroyView() {
        // Detaches the adapter and host and destroys the loader before the base clears mView, so
        // no later load result reaches a grid that is going away.
        mGalleryGridView.setAdapter(null);
        mAdapter.setHostInterface(null);
        mMediaPicker.getLoaderManager().destroyLoader(GALLERY_LOADER);
        return super.destroyView();
    }

    private void startLoader() {
        mMediaPicker.getLoaderManager().restartLoader(GALLERY_LOADER, null, this);
    }

    private void updateForPermissionState(final boolean hasPermission) {
        if (mGalleryGridView != null) {
            mGalleryGridView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
            mMissingPermissionView.setVisibility(hasPermission ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        // Selects rows of the external files table whose MEDIA_TYPE is image or video, newest
        // modification first; the IN clause leaves out other file types.
        return new CursorLoader(getContext(), MediaStore.Files.getContentUri("external"),
                GalleryGridItemData.MEDIA_PROJECTION,
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?,?)",
                new String[] {
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) },
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
    }

    @Override
    public void onLoadFinished(final Loader<Cursor> loader, final Cursor data) {
        // A one-row cursor placed ahead of the query result makes position 0 the picker tile and
        // shifts every media row down by one.
        final MatrixCursor pickerTile = new MatrixCursor(GalleryGridItemData.SPECIAL_ITEM_COLUMNS);
        pickerTile.addRow(new Object[] {"-1"});
        // mAdapter is null only if the view was never created; in that case the result is ignored.
        if (mAdapter != null) {
            mAdapter.swapCursor(new MergeCursor(new Cursor[] {pickerTile, data}));
        }
    }

    @Override
    public void onLoaderReset(final Loader<Cursor> loader) {
        if (mAdapter != null) {
            mAdapter.swapCursor(null);
        }
    }

    @Override
    public boolean canSwipeDown() {
        return mGalleryGridView.canSwipeDown();
    }

    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);
        // Selecting the tab is where the permission is asked for; the answer comes back through
        // MediaPicker to onRequestPermissionsResult below.
        if (selected && !OsUtil.hasStoragePermission()) {
            mMediaPicker.requestPermissions(
                    new String[] {"android.permission.READ_EXTERNAL_STORAGE"},
                    REQUEST_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
            final int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty result array, as from a cancelled
            // request, counts as denied.
            final boolean granted = grantResults.length > 0 && grantResults[0] == 0;
            if (granted) {
                startLoader();
            }
            // Runs on denial too, so that the missing-permission view replaces the grid.
            updateForPermissionState(granted);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a successful pick that carries data is passed on; other request codes and cancelled
        // picks are ignored.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            mImagePicker.onActivityResult(data);
        }
    }

    @Override
    public void onCreateOptionsMenu(final MenuInflater inflater, final Menu menu) {
        // The grid is usable only while the view exists, so menus built before createView or after
        // destroyView get no items.
        if (mView != null) {
            mGalleryGridView.onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return mView != null && mGalleryGridView.onOptionsItemSelected(item);
    }

    @Override
    public void onDocumentPickerItemClicked() {
        mImagePicker.launchPicker();
    }

    @Override
    public void onItemSelected(final MessagePartData item) {
        // Dismiss is asked for only outside multi-select; in multi-select the picker stays open
        // for more picks until confirm.
        mMediaPicker.dispatchItemsSelected(item, !mGalleryGridView.isMultiSelectEnabled());
    }

    @Override
    public void onItemUnselected(final MessagePartData item) {
        mMediaPicker.dispatchItemUnselected(item);
    }

    @Override
    public void onConfirmSelection() {
        mMediaPicker.dispatchConfirmItemSelection();
    }

    @Override
    public void onUpdate() {
        // Rebuilds the menu so that GalleryGridView.onCreateOptionsMenu recomputes which of
        // multiselect and confirm is visible.
        mMediaPicker.invalidateOptionsMenu();
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.mediapicker_gallery_title;
    }

    @Override
    public int getIconDescriptionResource() {
        return R.string.mediapicker_galleryChooserDescription;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_photo_library_light;
    }

    @Override
    public int getSupportedMediaTypes() {
        return 3;
    }
}
