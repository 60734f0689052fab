/*
 * Binds the gallery chooser layout's FrameLayout root and its two required children, a
 * GalleryGridView and a missing-permission TextView, into one object. inflate creates the layout
 * and passes its root to bind. bind looks up both children in order and returns the binding only
 * if both exist; otherwise it throws a NullPointerException naming the first absent id.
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
import com.android.messaging.ui.mediapicker.GalleryGridView;

public final class MediapickerGalleryChooserBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GalleryGridView galleryGridView;

    @NonNull
    public final TextView missingPermissionView;

    /**
     * Private, so every instance goes through bind's null checks before it exists.
     */
    private MediapickerGalleryChooserBinding(@NonNull FrameLayout rootView, @NonNull GalleryGridView galleryGridView, @NonNull TextView missingPermissionView) {
        this.rootView = rootView;
        this.galleryGridView = galleryGridView;
        this.missingPermissionView = missingPermissionView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerGalleryChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerGalleryChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done below so that
        // bind receives the inflated root.
        View root = inflater.inflate(R.layout.mediapicker_gallery_chooser, parent, false);
        // With attachToParent true, parent must be non-null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerGalleryChooserBinding bind(@NonNull View rootView) {
        // Last id tried; when a lookup returns null, this is the id named in the exception.
        int id;
        missingId: {
            id = R.id.gallery_grid_view;
            GalleryGridView galleryGridView = ViewBindings.findChildViewById(rootView, id);
            if (galleryGridView != null) {
                id = R.id.missing_permission_view;
                TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
                if (missingPermissionView != null) {
                    // Reached only when both lookups succeed; the root is cast to FrameLayout and
                    // throws ClassCastException if it is another type.
                    return new MediapickerGalleryChooserBinding((FrameLayout) rootView, galleryGridView, missingPermissionView);
                }
            }
        }
        // Either failed lookup ends up here; for example, a missing gallery_grid_view leaves id at
        // R.id.gallery_grid_view, so the message names that view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
