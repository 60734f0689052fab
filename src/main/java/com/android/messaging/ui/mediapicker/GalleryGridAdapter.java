/*
 * Feeds cursor rows into GalleryGridItemView cells, inflating one layout per cell and passing each
 * cell the host interface and the isGallery flag, which the cell forwards to its data for binding.
 */
package com.android.messaging.ui.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.android.messaging.util.Assert;

public class GalleryGridAdapter extends CursorAdapter {
    private GalleryGridItemView.HostInterface mGgivHostInterface;
    private final boolean isGallery;

    public GalleryGridAdapter(Context context, Cursor cursor, boolean isGallery) {
        // Flags 0 registers no auto-requery or content observer; new data arrives only through
        // swapCursor.
        super(context, cursor, 0);
        this.isGallery = isGallery;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Each view from newView is expected to be a GalleryGridItemView, and the cast below
        // relies on that.
        Assert.isTrue(view instanceof GalleryGridItemView);
        ((GalleryGridItemView) view).bind(cursor, this.mGgivHostInterface, this.isGallery);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(2131558673, parent, false);
    }

    /**
     * May be null before setup or after teardown; bindView passes whatever is current at bind
     * time.
     */
    public void setHostInterface(GalleryGridItemView.HostInterface hostInterface) {
        this.mGgivHostInterface = hostInterface;
    }
}
