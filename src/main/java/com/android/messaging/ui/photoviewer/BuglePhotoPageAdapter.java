/*
 * Supplies the photo pager with BuglePhotoViewFragment pages in place of the library's default
 * fragment, passing all other pager setup through unchanged.
 */
package com.android.messaging.ui.photoviewer;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.fragment.app.FragmentManager;

import com.android.ex.photo.adapters.PhotoPagerAdapter;
import com.android.ex.photo.fragments.PhotoViewFragment;

/**
 * Extends PhotoPagerAdapter to allow for customizing BuglePhotoViewFragment
 */
public class BuglePhotoPageAdapter extends PhotoPagerAdapter {

    /**
     * Cursor, max zoom scale and loop flag all go unchanged to PhotoPagerAdapter.
     */
    public BuglePhotoPageAdapter(Context context, FragmentManager fm, Cursor cursor,
            float maxScale, boolean loop) {
        super(context, fm, cursor, maxScale, loop);
    }

    /**
     * The pager calls this for each page; building BuglePhotoViewFragment here is what changes the
     * page type.
     */
    @Override
    public PhotoViewFragment createPhotoViewFragment(final Intent intent, final int position,
            final boolean isMustDecode) {
        return BuglePhotoViewFragment.newInstance(intent, position, isMustDecode);
    }
}
