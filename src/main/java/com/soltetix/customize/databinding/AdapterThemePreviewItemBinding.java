/*
 * Wraps a theme preview item whose root is a ConstraintLayout. bind requires a card view child and
 * keeps only the root. If the card view is absent, bind throws a NullPointerException naming its
 * id. inflate creates the tree and hands it to bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterThemePreviewItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AdapterThemePreviewItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResIds.card_view;
            // The card view is checked for presence only; no field keeps it.
            CardView cardViewCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCardView == null) {
                break missingId;
            }
            // Throws ClassCastException if the top element is not a ConstraintLayout.
            return new AdapterThemePreviewItemBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the item root; attaching is done below.
        View root = inflater.inflate(LayoutIds.adapter_theme_preview_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public AdapterThemePreviewItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
