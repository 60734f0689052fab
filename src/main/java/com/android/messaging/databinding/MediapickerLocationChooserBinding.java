/*
 * Binding for the location chooser layout that keeps no child references, only the inflated root
 * View. inflate creates the layout, and bind wraps whatever view it is given without any lookups.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;

public final class MediapickerLocationChooserBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private MediapickerLocationChooserBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerLocationChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerLocationChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives the layout's root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.mediapicker_location_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerLocationChooserBinding bind(@NonNull View rootView) {
        // With no child ids to look up, a null root is the only failure checked, and it is
        // reported under the name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MediapickerLocationChooserBinding(rootView);
    }
}
