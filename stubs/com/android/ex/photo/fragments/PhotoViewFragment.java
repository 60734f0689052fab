// Stand-in for the AOSP photo viewer's page fragment (com.android.ex.photo.fragments.PhotoViewFragment, not served
// here): one page of the photo pager, showing the photo its intent names in a PhotoView.
package com.android.ex.photo.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.ex.photo.views.PhotoView;

import java.io.InputStream;

public class PhotoViewFragment extends Fragment {
    /** Argument keys: the intent naming the photo, its position in the pager, and whether to show only a spinner. */
    public static final String ARG_INTENT = "arg-intent";
    public static final String ARG_POSITION = "arg-position";
    public static final String ARG_SHOW_SPINNER = "arg-show-spinner";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoView view = new PhotoView(inflater.getContext());
        Bundle args = getArguments();
        Intent intent = args != null ? (Intent) args.getParcelable(ARG_INTENT) : null;
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null) {
            try (InputStream in = inflater.getContext().getContentResolver().openInputStream(uri)) {
                view.bindDrawable(Drawable.createFromStream(in, uri.toString()));
            } catch (Exception e) {
                Log.w("PhotoViewFragment", "cannot load " + uri, e);
            }
        }
        return view;
    }
}
