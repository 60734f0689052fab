/*
 * Binds the location container layout, whose FrameLayout root serves as both the root and the
 * placePickerContainer field, plus one required TextView for the missing-permission message.
 * inflate creates the layout and passes its root to bind. bind makes a single lookup and either
 * builds the binding or throws a NullPointerException naming the absent id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class MediapickerLocationContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView missingPermissionView;

    @NonNull
    public final FrameLayout placePickerContainer;

    /**
     * When built by bind, rootView and placePickerContainer refer to the same FrameLayout object.
     */
    private MediapickerLocationContainerBinding(@NonNull FrameLayout rootView, @NonNull TextView missingPermissionView, @NonNull FrameLayout placePickerContainer) {
        this.rootView = rootView;
        this.missingPermissionView = missingPermissionView;
        this.placePickerContainer = placePickerContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerLocationContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerLocationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below so that bind gets the
        // layout's root, not the parent.
        View root = inflater.inflate(R.layout.mediapicker_location_container, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerLocationContainerBinding bind(@NonNull View rootView) {
        // Holds the one id looked up, so the error path can name it.
        int id;
        missingId: {
            id = R.id.missing_permission_view;
            TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
            // Only missing_permission_view is searched for; the second field needs no lookup, and
            // a root that is not a FrameLayout throws ClassCastException at the cast.
            if (missingPermissionView != null) {
                // The root view itself is the place picker container.
                FrameLayout placePickerContainer = (FrameLayout) rootView;
                return new MediapickerLocationContainerBinding((FrameLayout) rootView, missingPermissionView, placePickerContainer);
            }
            // Here the error path sits inside the labelled block and runs directly when the single
            // lookup returns null, naming missing_permission_view in the message.
            String missingId2 = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }
}
