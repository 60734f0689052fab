/*
 * Shows gallery items in a grid and turns clicks into picks for a GalleryGridViewListener, which
 * GalleryMediaChooser implements. Outside multi-select, a click reports one item at once. In
 * multi-select, each click adds the item to mSelectedImages or removes it, and every change calls
 * onUpdate so the host rebuilds the options menu. The menu's confirm item appears only while
 * something is selected. Turning multi-select off empties the selection.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.DraftMessageData;
import com.android.messaging.datamodel.data.GalleryGridItemData;
import com.android.messaging.datamodel.data.MessagePartData;

import java.util.LinkedHashMap;

/**
 * The grid of a gallery or document chooser. A click on an item picks it; a long click (or the
 * multiselect menu item) turns on multi-select, where clicks toggle items in and out of the
 * selection and the confirm item ends it.
 */
public class GalleryGridView extends GridView implements GalleryGridItemView.HostInterface {
    /**
     * Callbacks to the host, set through setHostInterface; every click path and every mode change
     * calls it.
     */
    public interface GalleryGridViewListener {
        void onDocumentPickerItemClicked();

        void onItemSelected(MessagePartData item);

        void onItemUnselected(MessagePartData item);

        void onConfirmSelection();

        void onUpdate();
    }

    private GalleryGridViewListener mListener;
    private DraftMessageData mDraftMessageDataModel;
    private boolean mIsMultiSelectMode;
    /** The items picked in multi-select, by content uri, in picking order. */
    private final LinkedHashMap<Uri, MessagePartData> mSelectedImages = new LinkedHashMap<>();

    public GalleryGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHostInterface(final GalleryGridViewListener hostInterface) {
        mListener = hostInterface;
    }

    public void setDraftMessageDataModel(final DraftMessageData dataModel) {
        mDraftMessageDataModel = dataModel;
    }

    /** Swiping down closes the picker only while the grid shows its first row. */
    public boolean canSwipeDown() {
        if (getChildCount() == 0) {
            return true;
        }
        // A first child whose top is 10 px, with a top padding of 16, is partly scrolled away, so
        // this returns false; an empty grid (childCount 0) returns true.
        return getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop();
    }

    @Override
    public boolean isMultiSelectEnabled() {
        return mIsMultiSelectMode;
    }

    @Override
    public boolean isItemSelected(final GalleryGridItemData data) {
        // Items without a uri never show as selected; others match by uri, so two cells with the
        // same uri share one selection state.
        return data.getImageUri() != null && mSelectedImages.containsKey(data.getImageUri());
    }

    public int getSelectionCount() {
        return mSelectedImages.size();
    }

    @Override
    public void onItemClicked(final View view, final GalleryGridItemData data,
            final boolean longClick) {
        if (data.isDocumentPickerItem()) {
            mListener.onDocumentPickerItemClicked();
            return;
        }
        // A long click outside multi-select first turns the mode on and then falls through to the
        // toggle below, so the pressed item becomes the first selection.
        if (!mIsMultiSelectMode && longClick) {
            setMultiSelectEnabled(true);
        }
        if (mIsMultiSelectMode) {
            toggleItemSelection(data);
        } else {
            // Single pick: GalleryMediaChooser reports it with dismiss set, because multi-select
            // is still off here.
            mListener.onItemSelected(MessagePartData.createMediaMessagePart(
                    data.getContentType(), data.getImageUri(), -1, -1));
        }
    }

    private void toggleItemSelection(final GalleryGridItemData data) {
        final Uri uri = data.getImageUri();
        // remove returns the prior entry, so one lookup both detects a selected item and unselects
        // it; the unselect callback gets the same MessagePartData object that was reported as
        // selected.
        final MessagePartData removed = mSelectedImages.remove(uri);
        if (removed != null) {
            mListener.onItemUnselected(removed);
        } else {
            final MessagePartData item = MessagePartData.createMediaMessagePart(
                    data.getContentType(), uri, -1, -1);
            mSelectedImages.put(uri, item);
            mListener.onItemSelected(item);
        }
        // Redraws the visible cells so their checked state follows isItemSelected, then lets the
        // host refresh the confirm item.
        invalidateViews();
        mListener.onUpdate();
    }

    private void setMultiSelectEnabled(final boolean enabled) {
        // Repeated calls with the same value do nothing, so no extra redraw or menu refresh
        // happens.
        if (mIsMultiSelectMode != enabled) {
            mIsMultiSelectMode = enabled;
            if (!enabled) {
                mSelectedImages.clear();
            }
            invalidateViews();
            mListener.onUpdate();
        }
    }

    public void onCreateOptionsMenu(final MenuInflater inflater, final Menu menu) {
        inflater.inflate(R.menu.gallery_picker_menu, menu);
        final MenuItem multiSelect = menu.findItem(R.id.action_multiselect);
        final MenuItem confirm = menu.findItem(R.id.action_confirm_multiselect);
        if (multiSelect != null) {
            multiSelect.setVisible(!mIsMultiSelectMode);
        }
        if (confirm != null) {
            // Confirm shows only in multi-select with at least one item picked; with zero picked
            // the user can only toggle items.
            confirm.setVisible(mIsMultiSelectMode && !mSelectedImages.isEmpty());
        }
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_multiselect) {
            setMultiSelectEnabled(true);
            return true;
        }
        if (id == R.id.action_confirm_multiselect) {
            // The host is told before the mode is switched off, because switching off clears
            // mSelectedImages and redraws the grid and menu.
            mListener.onConfirmSelection();
            setMultiSelectEnabled(false);
            return true;
        }
        return false;
    }
}
