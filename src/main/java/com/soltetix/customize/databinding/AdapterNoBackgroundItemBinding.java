/*
 * Wraps a layout whose root is a CardView and whose single required child is a square thumbnail
 * image. bind finds the thumbnail and stores it with the root. If the thumbnail is absent, bind
 * throws a NullPointerException naming its id. inflate creates the tree first and then calls bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.SquareImageView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterNoBackgroundItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public static AdapterNoBackgroundItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is required, so this single lookup decides between returning a
            // binding and taking the error path.
            id = ResIds.thumbnail;
            SquareImageView thumbnailSquareImageView = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailSquareImageView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout's top element is not a
            // CardView.
            return new AdapterNoBackgroundItemBinding((CardView) rootView, thumbnailSquareImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterNoBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNoBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that the returned view is the inflated root itself. The manual
        // addView below keeps that true when attaching.
        View root = inflater.inflate(LayoutIds.adapter_no_background_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never null once built through bind, which refuses to construct the binding without it.
     */
    @NonNull
    public final SquareImageView thumbnail;

    public AdapterNoBackgroundItemBinding(@NonNull CardView rootView, @NonNull SquareImageView thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
