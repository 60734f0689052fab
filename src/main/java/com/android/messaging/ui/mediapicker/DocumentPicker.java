/*
 * Takes a document picked outside the app and turns it into a pending attachment for a
 * SelectionListener. onActivityResult pulls a URI out of the returned intent and hands it to
 * prepareDocumentForAttachment. That method checks the URI on a thread pool: a URI inside the
 * app's private directory is refused and logged, and any other URI has its content type read. Back
 * in onPostExecute, the listener receives a PendingAttachmentData only when the URI was not
 * private.
 */
package com.android.messaging.ui.mediapicker;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.messaging.Factory;
import com.android.messaging.datamodel.data.PendingAttachmentData;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.ContentType;
import com.android.messaging.util.FileUtil;
import com.android.messaging.util.ImageUtils;
import com.android.messaging.util.SafeAsyncTask;
import com.android.messaging.util.log.LogUtil;

public class DocumentPicker {
    private static final String EXTRA_PHOTO_URL = "photo_url";
    private final Fragment mFragment;
    private final SelectionListener mListener;

    public interface SelectionListener {
        void onDocumentSelected(PendingAttachmentData pendingAttachmentData);
    }

    public DocumentPicker(Fragment fragment, SelectionListener listener) {
        this.mFragment = fragment;
        this.mListener = listener;
    }

    private void prepareDocumentForAttachment(final Uri documentUri) {
        new SafeAsyncTask<Void, Void, String>() {
            // Set on the background side and read in onPostExecute, so the private case can be
            // told apart from a null content type.
            private boolean mIsPrivate;

            @Override
            public String doInBackgroundTimed(Void... params) {
                if (!FileUtil.isInPrivateDir(documentUri)) {
                    return ImageUtils.getContentType(Factory.get().getApplicationContext().getContentResolver(), documentUri);
                }
                mIsPrivate = true;
                // Logging is skipped when that level is not loggable, but the attachment is
                // refused either way.
                if (!LogUtil.isLoggable("MessagingApp", 6)) {
                    return null;
                }
                LogUtil.e("MessagingApp", "Aborting attach of private app data (" + documentUri + ")");
                return null;
            }

            @Override
            public void onPostExecute(String contentType) {
                if (mIsPrivate) {
                    return;
                }
                DocumentPicker.this.mListener.onDocumentSelected(PendingAttachmentData.createPendingAttachmentData((contentType == null || ContentType.isTextType(contentType)) ? "*/*" : contentType, documentUri));
            }
        }.executeOnThreadPool(new Void[0]);
    }

    public void launchDocumentPicker() {
        UIIntents.get().launchDocumentPicker(this.mFragment);
    }

    public void launchPicker() {
        UIIntents.get().launchDocumentImagePicker(this.mFragment);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The URI is looked up in three places in turn: the "photo_url" extra, then the intent's
        // data string, then an EXTRA_STREAM parcelable. If all three are missing, nothing is
        // attached.
        String imageUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        if (imageUrl == null) {
            imageUrl = data.getDataString();
            if (imageUrl == null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Uri stream = (Uri) extras.getParcelable("android.intent.extra.STREAM");
                    if (stream != null) {
                        imageUrl = stream.toString();
                    }
                }
            }
        }
        if (imageUrl != null) {
            prepareDocumentForAttachment(Uri.parse(imageUrl));
        }
    }
}
