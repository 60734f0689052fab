package com.android.messaging.datamodel.data;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.messaging.datamodel.media.UriImageRequestDescriptor;

/**
 * One cell of a media picker grid: a file of the device's media store (MediaPickerData's cursor),
 * or the special first cell (a row of SPECIAL_ITEM_COLUMNS with id -1) that opens the system's
 * document picker.
 */
public class GalleryGridItemData {
    /** The columns of the special cell's row. */
    public static final String[] SPECIAL_ITEM_COLUMNS = new String[] { MediaStore.Files.FileColumns._ID };
    private static final String SPECIAL_ITEM_ID = "-1";

    /** The columns of a media row, as MediaPickerData loads them. */
    public static final String[] MEDIA_PROJECTION = new String[] {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    };
    private static final int INDEX_ID = 0;
    private static final int INDEX_MIME_TYPE = 1;
    private static final int INDEX_DATE_MODIFIED = 2;

    private boolean mIsDocumentPickerItem;
    private boolean mIsGallery;
    private Uri mImageUri;
    private String mContentType;
    private long mDateSeconds;
    private UriImageRequestDescriptor mImageRequestDescriptor;

    public void bind(final Cursor cursor, final int desiredWidth, final int desiredHeight,
            final boolean isGallery) {
        mIsGallery = isGallery;
        mIsDocumentPickerItem = TextUtils.equals(cursor.getString(INDEX_ID), SPECIAL_ITEM_ID);
        if (mIsDocumentPickerItem) {
            mImageUri = null;
            mContentType = null;
            mDateSeconds = -1;
            mImageRequestDescriptor = null;
            return;
        }
        mImageUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"),
                cursor.getLong(INDEX_ID));
        mContentType = cursor.getString(INDEX_MIME_TYPE);
        mDateSeconds = cursor.getLong(INDEX_DATE_MODIFIED);
        mImageRequestDescriptor = new UriImageRequestDescriptor(mImageUri, desiredWidth,
                desiredHeight, true);
    }

    public boolean isDocumentPickerItem() {
        return mIsDocumentPickerItem;
    }

    public boolean isGallery() {
        return mIsGallery;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public String getContentType() {
        return mContentType;
    }

    public long getDateSeconds() {
        return mDateSeconds;
    }

    public UriImageRequestDescriptor getImageRequestDescriptor() {
        return mImageRequestDescriptor;
    }
}
