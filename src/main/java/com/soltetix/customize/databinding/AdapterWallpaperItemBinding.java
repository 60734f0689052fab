/*
 * Binds a wallpaper item whose root is a ConstraintLayout. bind looks up the check image, the pro
 * image and the wallpaper image, in that order. If one is missing, it throws a
 * NullPointerException naming the first missing id; otherwise it stores all three with the root.
 * inflate creates the tree and passes it to bind, so both paths apply the same checks.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterWallpaperItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AdapterWallpaperItemBinding bind(@NonNull View rootView) {
        // Carries the id being checked out of the labelled block so the error message can name it.
        int id;
        missingId: {
            id = ResIds.check_iv;
            // The cast comes after the lookup. A view with this id but another class throws
            // ClassCastException instead of reaching the missing-id path.
            AppCompatImageView checkIvAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkIvAppCompatImageView == null) {
                break missingId;
            }

            id = ResIds.pro_iv;
            ImageView proIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proIvImageView == null) {
                break missingId;
            }

            id = ResIds.wallpaper_iv;
            ImageView wallpaperIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wallpaperIvImageView == null) {
                break missingId;
            }
            // Every view fetched above is stored, in lookup order. The root cast throws
            // ClassCastException if the top element is not a ConstraintLayout.
            return new AdapterWallpaperItemBinding((ConstraintLayout) rootView, checkIvAppCompatImageView,
                    proIvImageView, wallpaperIvImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout missing wallpaper_iv passes the first two checks and is reported
        // here by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the item root itself.
        View root = inflater.inflate(LayoutIds.adapter_wallpaper_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Kept as AppCompatImageView, while the other two images are typed as ImageView.
     */
    @NonNull
    public final AppCompatImageView checkIv;

    @NonNull
    public final ImageView proIv;

    @NonNull
    public final ImageView wallpaperIv;

    public AdapterWallpaperItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkIv, @NonNull ImageView proIv,
            @NonNull ImageView wallpaperIv) {
        this.rootView = rootView;
        this.checkIv = checkIv;
        this.proIv = proIv;
        this.wallpaperIv = wallpaperIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
