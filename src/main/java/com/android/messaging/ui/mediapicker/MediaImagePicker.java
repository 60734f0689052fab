/*
 * Wraps launches of the system's document image picker and turns the results into pending
 * attachments. launchPicker starts the picker from the fragment, and the caller passes the
 * returned Intent to onActivityResult, which calls the listener once per picked uri.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.ui.UIIntents;

/**
 * Launches the system's image and video picker for the gallery chooser and hands each picked
 * file to the listener as a pending attachment.
 */
public class MediaImagePicker {
    public interface SelectionListener {
        void onDocumentSelected(PendingAttachmentData pendingAttachmentData);
    }

    private final Fragment mFragment;
    private final SelectionListener mListener;

    public MediaImagePicker(final Fragment fragment, final SelectionListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    public void launchPicker() {
        UIIntents.get().launchDocumentImagePicker(mFragment);
    }

    public void onActivityResult(final Intent data) {
        final ClipData clipData = data.getClipData();
        // A multi-item pick arrives as ClipData and takes precedence; a single pick uses getData,
        // and a result with neither adds nothing.
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addPicked(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addPicked(data.getData());
        }
    }

    private void addPicked(final Uri uri) {
        final String contentType = mFragment.getActivity().getContentResolver().getType(uri);
        mListener.onDocumentSelected(PendingAttachmentData.createPendingAttachmentData(
                contentType == null ? "image/*" : contentType, uri));
    }
}
