/*
 * Shows a grid of documents headed by a special tile that opens the system document picker, and
 * passes picked items on to the owning MediaPicker. Once storage permission is held, it starts a
 * data loader with id 2. When results arrive, a one-row cursor for the picker tile is placed in
 * front of them and handed to a GalleryGridAdapter. Grid callbacks such as select, unselect,
 * confirm and tile click are forwarded to the MediaPicker or to the DocumentPicker. Documents
 * chosen through the picker return through handlePendingItemAdded. The grid and a
 * missing-permission view are switched against each other as permission changes.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.data.GalleryGridItemData;
import com.android.messaging.datamodel.data.MediaPickerData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.util.Assert;
import com.android.messaging.util.OsUtil;

public class DocumentChooser extends MediaChooser implements GalleryGridView.GalleryGridViewListener,
        MediaPickerData.AudioPickerDataListener {
    private GalleryGridAdapter mAdapter;
    /**
     * Built once in the constructor and kept for the chooser's lifetime, so it outlives the views
     * made in createView and destroyed in destroyView.
     */
    private final DocumentPicker mDocumentPicker;
    private GalleryGridView mGalleryGridView;
    private View mMissingPermissionView;

    public DocumentChooser(MediaPicker mediaPicker) {
        super(mediaPicker);
        // The MediaPicker is passed as the hosting fragment and handlePendingItemAdded as the
        // selection listener, so a document picked outside the grid comes back here.
        this.mDocumentPicker = new DocumentPicker(this.mMediaPicker, this::handlePendingItemAdded);
    }

    private void handlePendingItemAdded(PendingAttachmentData item) {
        // A document picked while the binding is not bound is dropped, not queued.
        if (this.mBindingRef.isBound()) {
            this.mMediaPicker.dispatchPendingItemAdded(item);
        }
    }

    /**
     * Static entry point that only forwards to the private handler, for callers that hold a
     * chooser reference.
     */
    static void onPendingItemAdded(DocumentChooser chooser, PendingAttachmentData item) {
        chooser.handlePendingItemAdded(item);
    }

    private void startMediaPickerDataLoader() {
        // Loader id 2 must match the id filtered in onAudioPickerDataUpdated and destroyed in
        // destroyView; this chooser is registered as the callback.
        this.mBindingRef.getData().startAudioLoader(2, this.mBindingRef, null, this);
    }

    private void updateForPermissionState(boolean hasPermission) {
        // Before createView has run there are no views, so a permission result arriving early
        // changes nothing.
        if (this.mGalleryGridView != null) {
            int i;
            GalleryGridView galleryGridView = this.mGalleryGridView;
            // The grid and the missing-permission view always get opposite visibility values.
            if (hasPermission) {
                i = 0;
            } else {
                i = 8;
            }
            galleryGridView.setVisibility(i);
            View view = this.mMissingPermissionView;
            if (hasPermission) {
                i = 8;
            } else {
                i = 0;
            }
            view.setVisibility(i);
        }
    }

    @Override
    public boolean canSwipeDown() {
        return this.mGalleryGridView.canSwipeDown();
    }

    @Override
    public View createView(ViewGroup container) {
        View galleryGridWrapperView = getLayoutInflater().inflate(2131558750, container, false);
        // The adapter starts with no cursor; rows arrive later through swapCursor in
        // onAudioPickerDataUpdated.
        this.mAdapter = new GalleryGridAdapter(Factory.get().getApplicationContext(), null, false);
        this.mGalleryGridView = (GalleryGridView) galleryGridWrapperView.findViewById(2131362518);
        this.mAdapter.setHostInterface(this.mGalleryGridView);
        this.mGalleryGridView.setAdapter(this.mAdapter);
        this.mGalleryGridView.setHostInterface(this);
        this.mGalleryGridView.setDraftMessageDataModel(this.mMediaPicker.getDraftMessageDataModel());
        // Without permission, loading is deferred until onRequestPermissionsResult grants it or a
        // later onResume finds it granted.
        if (OsUtil.hasStoragePermission()) {
            startMediaPickerDataLoader();
        }
        // The missing-permission view must be found before updateForPermissionState, which calls
        // setVisibility on it.
        this.mMissingPermissionView = galleryGridWrapperView.findViewById(2131362852);
        updateForPermissionState(OsUtil.hasStoragePermission());
        return galleryGridWrapperView;
    }

    @Override
    public View destroyView() {
        this.mGalleryGridView.setAdapter(null);
        this.mAdapter.setHostInterface(null);
        // Destroys the loader under the same permission condition used to start it in createView.
        if (OsUtil.hasStoragePermission()) {
            this.mBindingRef.getData().destroyLoader(2);
        }
        return super.destroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of -1 is Activity.RESULT_OK, so cancelled picks and other request codes are
        // ignored.
        if (requestCode == 1400 && resultCode == -1) {
            this.mDocumentPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAudioPickerDataUpdated(MediaPickerData data, Object results, int loaderId) {
        if (2 == loaderId) {
            this.mBindingRef.ensureBound(data);
            // A result that is not a Cursor becomes null, and the special row is still merged in
            // front of it.
            Cursor cursor = results instanceof Cursor ? (Cursor) results : null;
            // Special first row that shows the document picker item
            MatrixCursor specialItemsCursor = new MatrixCursor(GalleryGridItemData.SPECIAL_ITEM_COLUMNS);
            // Because this row is first, adapter position 0 is always the picker tile and the
            // loaded rows follow it.
            specialItemsCursor.addRow(new Object[]{"-1"});
            MergeCursor mergeCursor = new MergeCursor(new Cursor[]{specialItemsCursor, cursor});
            // Results that arrive before createView or after a detach have no adapter and are
            // discarded.
            if (this.mAdapter != null) {
                this.mAdapter.swapCursor(mergeCursor);
            }
        }
    }

    @Override
    public void onConfirmSelection() {
        // Confirming is only expected in multi-select mode; the assertion enforces that.
        Assert.isTrue(this.mGalleryGridView.isMultiSelectEnabled());
        this.mMediaPicker.dispatchConfirmItemSelection();
    }

    @Override
    public void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        if (this.mView != null) {
            this.mGalleryGridView.onCreateOptionsMenu(inflater, menu);
        }
    }

    @Override
    public void onDocumentPickerItemClicked() {
        this.mDocumentPicker.launchDocumentPicker();
    }

    @Override
    public void onItemSelected(MessagePartData item) {
        // The second argument is true exactly when multi-select is off, so a single tap in
        // single-select mode counts as a complete selection.
        this.mMediaPicker.dispatchItemsSelected(item, !this.mGalleryGridView.isMultiSelectEnabled());
    }

    @Override
    public void onItemUnselected(MessagePartData item) {
        this.mMediaPicker.dispatchItemUnselected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return this.mView != null && this.mGalleryGridView.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionThis, @NonNull int[] grantResults) {
        if (requestCode == 4) {
            // A grant requires at least one result and a first result of 0, which is
            // PackageManager.PERMISSION_GRANTED; an empty array counts as denied.
            boolean permissionGranted = grantResults.length > 0 && grantResults[0] == 0;
            if (permissionGranted) {
                startMediaPickerDataLoader();
            }
            updateForPermissionState(permissionGranted);
        }
    }

    @Override
    public void onResume() {
        if (OsUtil.hasStoragePermission()) {
            startMediaPickerDataLoader();
        }
    }

    @Override
    public void onUpdate() {
        this.mMediaPicker.invalidateOptionsMenu();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Request code 4 is the one onRequestPermissionsResult checks, so only this request's
        // answer starts the loader.
        if (selected && !OsUtil.hasStoragePermission()) {
            this.mMediaPicker.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 4);
        }
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        super.updateActionBar(actionBar);
        if (this.mGalleryGridView != null) {
            int selectionCount = this.mGalleryGridView.getSelectionCount();
            // The count title replaces the superclass title only when multi-select is on and at
            // least one item is selected; otherwise the title set by super stays.
            if (selectionCount > 0 && this.mGalleryGridView.isMultiSelectEnabled()) {
                actionBar.setTitle(getContext().getResources().getString(2131952409, new Object[]{Integer.valueOf(selectionCount)}));
            }
        }
    }

    @Override
    public int getActionBarTitleResId() {
        return 2131952402;
    }

    @Override
    public int getIconDescriptionResource() {
        return 2131952401;
    }

    @Override
    public int getIconResource() {
        return 2131231361;
    }

    @Override
    public int getSupportedMediaTypes() {
        return 4;
    }
}
