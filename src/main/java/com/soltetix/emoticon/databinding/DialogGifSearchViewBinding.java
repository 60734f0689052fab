/*
 * Binds the dialog_gif_search_view layout, whose LinearLayout root holds a search row, a text
 * input, a close icon, a progress bar, an empty-result hint and a RecyclerView. The inflate
 * overloads produce the root and hand it to bind. bind checks six children in a fixed order and
 * stops at the first one absent, reporting its resource name in a NullPointerException. The root
 * is exposed twice: through getRoot and as gifSearchLayout.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;

/**
 * gif 搜索
 */
public final class DialogGifSearchViewBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView emptyGifSearchHint;
    
    @NonNull
    public final EditText etGifSearch;
    
    /**
     * Set from the root view itself rather than from a child lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout gifSearchLayout;
    
    @NonNull
    public final ImageView ivClose;
    
    @NonNull
    public final LinearLayout llSearch;
    
    @NonNull
    public final ProgressBar loadingPb;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    private DialogGifSearchViewBinding(@NonNull LinearLayout rootView,
        @NonNull TextView emptyGifSearchHint, @NonNull EditText etGifSearch,
        @NonNull LinearLayout gifSearchLayout, @NonNull ImageView ivClose,
        @NonNull LinearLayout llSearch, @NonNull ProgressBar loadingPb,
        @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyGifSearchHint = emptyGifSearchHint;
        this.etGifSearch = etGifSearch;
        this.gifSearchLayout = gifSearchLayout;
        this.ivClose = ivClose;
        this.llSearch = llSearch;
        this.loadingPb = loadingPb;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static DialogGifSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static DialogGifSearchViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if non-null, is used only to build layout params; if attachToParent is true
        // it must be non-null, since addView is called on it.
        View root = inflater.inflate(R_2.layout.dialog_gif_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static DialogGifSearchViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: hint, input, close icon, search row, progress bar, list. If
        // both the close icon and the list were absent, the error would name iv_close because the
        // block exits at the first failure.
        missingId:
        {
            id = R_2.id.empty_gif_search_hint;
            TextView emptyGifSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyGifSearchHint == null) {
                break missingId;
            }
            
            id = R_2.id.et_gif_search;
            EditText etGifSearch = ViewBindings.findChildViewById(rootView, id);
            if (etGifSearch == null) {
                break missingId;
            }
            
            // This needs no lookup and cannot fail, so no break follows; a root that is not a
            // LinearLayout throws ClassCastException here, before the later lookups run.
            LinearLayout gifSearchLayout = (LinearLayout) rootView;
            
            id = R_2.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            
            id = R_2.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            
            id = R_2.id.loading_pb;
            ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
            if (loadingPb == null) {
                break missingId;
            }
            
            id = R_2.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            // The root is passed twice, as rootView and as gifSearchLayout, so both fields point
            // to one view.
            return new DialogGifSearchViewBinding((LinearLayout) rootView, emptyGifSearchHint,
                etGifSearch, gifSearchLayout, ivClose, llSearch, loadingPb, recyclerView);
        }
        // getResourceName turns the numeric ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
