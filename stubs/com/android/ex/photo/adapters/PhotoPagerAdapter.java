// Stand-in for the AOSP photo viewer's pager adapter (com.android.ex.photo.adapters.PhotoPagerAdapter, not served
// here): one page per row of a photo cursor (its "contentUri" column names the photo); each page is the fragment
// createPhotoViewFragment makes.
package com.android.ex.photo.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.ex.photo.fragments.PhotoViewFragment;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    protected final Context mContext;
    protected final float mMaxScale;
    protected final boolean mDisplayThumbsFullScreen;
    private final Cursor cursor;

    public PhotoPagerAdapter(Context context, FragmentManager fm, Cursor c, float maxScale, boolean thumbsFullScreen) {
        super(fm);
        mContext = context;
        cursor = c;
        mMaxScale = maxScale;
        mDisplayThumbsFullScreen = thumbsFullScreen;
    }

    @Override
    public int getCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        cursor.moveToPosition(position);
        String uri = cursor.getString(cursor.getColumnIndexOrThrow("contentUri"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri != null ? Uri.parse(uri) : null);
        return createPhotoViewFragment(intent, position, false);
    }

    /** Makes the fragment of one page. */
    public PhotoViewFragment createPhotoViewFragment(Intent intent, int position, boolean onlyShowSpinner) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable(PhotoViewFragment.ARG_INTENT, intent);
        args.putInt(PhotoViewFragment.ARG_POSITION, position);
        args.putBoolean(PhotoViewFragment.ARG_SHOW_SPINNER, onlyShowSpinner);
        fragment.setArguments(args);
        return fragment;
    }
}
