/*
 * Wraps a theme list preview layout whose root is a LinearLayout. bind checks eight required
 * children in a fixed order, starting with the two avatar images. It throws a NullPointerException
 * naming the first id it cannot find. The found views are only checked and then dropped, so the
 * binding gives access to the root alone. inflate creates the tree and passes it to bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterThemeListPreviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public static AdapterThemeListPreviewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the child that was missing.
        int id;
        // Breaking out of this labelled block is the only way to reach the error path; success
        // returns from inside the block.
        missingId: {
            id = ResIds.avatar_bg_iv;
            // If a view has this id but another class, the cast throws ClassCastException rather
            // than taking the missing-id path.
            AppCompatImageView avatarBgIvAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarBgIvAppCompatImageView == null) {
                break missingId;
            }

            id = ResIds.avatar_fg_iv;
            AppCompatImageView avatarFgIvAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarFgIvAppCompatImageView == null) {
                break missingId;
            }

            id = ResIds.body_tv;
            TypefacedTextView bodyTvTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyTvTypefacedTextView == null) {
                break missingId;
            }

            id = ResIds.img_arrow_end;
            AppCompatImageView imgArrowEndAppCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgArrowEndAppCompatImageView == null) {
                break missingId;
            }

            id = ResIds.name_layout;
            RelativeLayout nameLayoutRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayoutRelativeLayout == null) {
                break missingId;
            }

            id = ResIds.name_tv;
            TypefacedTextView nameTvTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTvTypefacedTextView == null) {
                break missingId;
            }

            id = ResIds.time_tv;
            TypefacedTextView timeTvTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTvTypefacedTextView == null) {
                break missingId;
            }

            // Eighth and last check. For example, a layout with every child except view_count_tv
            // passes seven lookups and fails here.
            id = ResIds.view_count_tv;
            TextView viewCountTvTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewCountTvTextView == null) {
                break missingId;
            }
            // Only the root is stored. The cast throws ClassCastException if the top element is
            // not a LinearLayout.
            return new AdapterThemeListPreviewBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix and thrown as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the root itself comes back; attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.adapter_theme_list_preview, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public AdapterThemeListPreviewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
