/*
 * Extends a plain-text edit field so soft keyboards can commit images and short video (GIF, PNG,
 * WebP, JPEG, WebM) instead of text. When the keyboard opens a connection, the view lists those
 * MIME types on the EditorInfo and wraps the parent's connection with a commit-content callback.
 * On a commit, the callback requests read permission on the content and passes it to the
 * registered listener. That listener is the only mutable state, and it may be unset.
 */
package com.android.messaging.ui.conversation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.os.BuildCompat;
import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.messaging.ui.PlainTextEditText;

/**
 * This EditText will enable GIF support for the SoftKeyboard keyboard
 */
public class SupportGifPlainEditText extends PlainTextEditText {
    /**
     * These types are offered to the input method, which uses the list to decide what rich content
     * this field accepts.
     */
    private static final String MIME_TYPE_GIF = "image/gif";
    private static final String MIME_TYPE_PNG = "image/png";
    private static final String MIME_TYPE_WEBP = "image/webp";
    private static final String MIME_TYPE_JPEG = "image/jpeg";
    private static final String MIME_TYPE_WEBM = "video/webm";
    /**
     * Holds null until a listener is set, so the commit callback checks for null before each use.
     */
    private onGetRichContentFromImeListener mOnGetRichContentFromImeListener;

    public SupportGifPlainEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The callback reads the field through this accessor on each commit, so a listener set after
     * the connection was created is still used.
     */
    public static onGetRichContentFromImeListener getOnGetRichContentFromImeListener(final SupportGifPlainEditText supportGifPlainEditText) {
        return supportGifPlainEditText.mOnGetRichContentFromImeListener;
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);
        // The types are set on the EditorInfo before it goes back to the framework, so the
        // keyboard sees what this field accepts.
        EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{
                MIME_TYPE_GIF, MIME_TYPE_PNG, MIME_TYPE_WEBP, MIME_TYPE_JPEG, MIME_TYPE_WEBM
        });
        final InputConnectionCompat.OnCommitContentListener callback =
                new InputConnectionCompat.OnCommitContentListener() {
                    @Override
                    /*
                     * Called when the input method framework attempted to insert content from the editor.
                     */
                    public boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int flags,
                                                   final Bundle bundle) {
                        // Content reaches the listener only on API 25 or later when the keyboard
                        // granted read access through this flag. In other cases control falls
                        // through to return true without calling the listener.
                        if (BuildCompat.isAtLeastNMR1()
                                && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                            try {
                                // Grants temporary read access to the content URI, which must
                                // succeed before the listener opens it.
                                inputContentInfoCompat.requestPermission();
                            } catch (final Exception e) {
                                return false; // return false if failed
                            }
                            // hand the committed content to the listener
                            if (getOnGetRichContentFromImeListener(SupportGifPlainEditText.this) != null) {
                                getOnGetRichContentFromImeListener(SupportGifPlainEditText.this).onGetContent(inputContentInfoCompat);
                            }
                        }
                        // True tells the input method that the commit was handled.
                        return true;
                    }
                };
        // The wrapper sends content commits to the callback and passes all other calls to the
        // parent connection.
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback);
    }


    /**
     * Replaces any earlier listener. Passing null stops delivery.
     */
    public void setOnGetRichContentFromImeListener(final onGetRichContentFromImeListener onGetRichContentFromImeListener) {
        this.mOnGetRichContentFromImeListener = onGetRichContentFromImeListener;
    }

    /**
     * Receives content the keyboard committed, after read permission on it was granted.
     */
    public interface onGetRichContentFromImeListener {
        public void onGetContent(InputContentInfoCompat inputContentInfo);
    }
}
