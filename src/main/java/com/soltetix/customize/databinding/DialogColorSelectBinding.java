/*
 * Binds a dialog layout whose root is a ConstraintLayout and whose only required child is a
 * RecyclerView. bind finds the list and stores it with the root. If the list is absent, bind
 * throws a NullPointerException naming its id. inflate builds the tree and hands it to bind.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class DialogColorSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DialogColorSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResIds.recycler_view;
            // This is the only required child, so this single lookup decides between success and
            // the error path.
            RecyclerView recyclerViewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the top element is not a ConstraintLayout.
            return new DialogColorSelectBinding((ConstraintLayout) rootView, recyclerViewRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the dialog root itself; attaching is done below.
        View root = inflater.inflate(LayoutIds.dialog_color_select, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never null once built by bind, which checks it before constructing the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogColorSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
