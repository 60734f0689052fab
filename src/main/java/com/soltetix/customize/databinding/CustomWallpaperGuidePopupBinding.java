/*
 * Wraps a popup layout whose root is a LinearLayout. bind requires a text child with the id view
 * but keeps only the root. If that child is absent, bind throws a NullPointerException naming it.
 * inflate builds the tree and then calls bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class CustomWallpaperGuidePopupBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static CustomWallpaperGuidePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResIds.view;
            // Checked for presence only; no field holds this text view.
            TypefacedTextView viewTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewTypefacedTextView == null) {
                break missingId;
            }
            // Throws ClassCastException if the top element is not a LinearLayout.
            return new CustomWallpaperGuidePopupBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomWallpaperGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomWallpaperGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the popup root itself; attaching is done below.
        View root = inflater.inflate(LayoutIds.custom_wallpaper_guide_popup, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public CustomWallpaperGuidePopupBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
