/*
 * Builds one photo-viewer page as a fragment. The intent, the page position and the spinner flag
 * go into the arguments bundle under the key constants that PhotoViewFragment declares.
 */
package com.android.messaging.ui.photoviewer;

import android.content.Intent;
import android.os.Bundle;

import com.android.ex.photo.fragments.PhotoViewFragment;

/** One page of the app's photo viewer: the photo the intent names. */
public class BuglePhotoViewFragment extends PhotoViewFragment {
    /**
     * The values travel in the arguments bundle rather than in fields, so the framework keeps them
     * when it recreates the fragment.
     */
    public static PhotoViewFragment newInstance(final Intent intent, final int position,
            final boolean onlyShowSpinner) {
        final BuglePhotoViewFragment fragment = new BuglePhotoViewFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_INTENT, intent);
        args.putInt(ARG_POSITION, position);
        args.putBoolean(ARG_SHOW_SPINNER, onlyShowSpinner);
        fragment.setArguments(args);
        return fragment;
    }
}
