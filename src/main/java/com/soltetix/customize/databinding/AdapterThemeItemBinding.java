/*
 * Binds a theme list item whose root is a ConstraintLayout and which nests a theme preview layout.
 * bind checks five children in order and delegates the nested one to
 * LayoutThemePreviewBinding.bind. It throws a NullPointerException naming the first missing id.
 * The card view must exist but is not stored. The root is stored twice, as rootView and as
 * themeItemLayout, so both fields refer to the same view.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterThemeItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AdapterThemeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResIds.card_view;
            // The card view is required for bind to succeed, although no field keeps it.
            CardView cardViewCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCardView == null) {
                break missingId;
            }

            id = ResIds.layout_theme_preview;
            // Found as a plain View because it is the root of an included layout, which the next
            // step binds separately.
            View layoutThemePreview1 = (View) ViewBindings.findChildViewById(rootView, id);
            if (layoutThemePreview1 == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so it runs even when a
            // later lookup then fails.
            LayoutThemePreviewBinding layoutThemePreviewLayoutThemePreviewBinding = LayoutThemePreviewBinding.bind(layoutThemePreview1);

            id = ResIds.name_tv;
            TypefacedTextView nameTvTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTvTypefacedTextView == null) {
                break missingId;
            }

            id = ResIds.pro_layout;
            ConstraintLayout proLayoutConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (proLayoutConstraintLayout == null) {
                break missingId;
            }

            id = ResIds.set_theme_iv;
            ImageView setThemeIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (setThemeIvImageView == null) {
                break missingId;
            }
            // One cast serves both constructor slots. It throws ClassCastException if the top
            // element is not a ConstraintLayout.
            ConstraintLayout themeItemLayout = (ConstraintLayout) rootView;
            return new AdapterThemeItemBinding(themeItemLayout,
                    layoutThemePreviewLayoutThemePreviewBinding, nameTvTypefacedTextView, proLayoutConstraintLayout,
                    setThemeIvImageView, themeItemLayout);
        }
        // Reached only through a break, so id names the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThemeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflated root is the return value; attaching happens below.
        View root = inflater.inflate(LayoutIds.adapter_theme_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Holds the binding for the nested preview layout, not a view.
     */
    @NonNull
    public final LayoutThemePreviewBinding layoutThemePreview;

    @NonNull
    public final TypefacedTextView nameTv;

    @NonNull
    public final ConstraintLayout proLayout;

    @NonNull
    public final ImageView setThemeIv;

    // The root layout again, bound by its own id
    @NonNull
    public final ConstraintLayout themeItemLayout;

    public AdapterThemeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutThemePreviewBinding layoutThemePreview,
            @NonNull TypefacedTextView nameTv, @NonNull ConstraintLayout proLayout,
            @NonNull ImageView setThemeIv, @NonNull ConstraintLayout themeItemLayout) {
        this.rootView = rootView;
        this.layoutThemePreview = layoutThemePreview;
        this.nameTv = nameTv;
        this.proLayout = proLayout;
        this.setThemeIv = setThemeIv;
        this.themeItemLayout = themeItemLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
