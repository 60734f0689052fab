/*
 * Wraps the emoji_popup_search layout, whose root is a MaxHeightSearchRecyclerView with no child
 * lookups. bind rejects null, then stores the root both as rootView and as recyclerView, so the
 * two fields are the same object.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.internal.MaxHeightSearchRecyclerView;

public final class EmojiPopupSearchBinding implements ViewBinding {
    
    @NonNull
    private final MaxHeightSearchRecyclerView rootView;
    
    @NonNull
    public final MaxHeightSearchRecyclerView recyclerView;
    
    private EmojiPopupSearchBinding(@NonNull MaxHeightSearchRecyclerView rootView,
        @NonNull MaxHeightSearchRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
    
    @Override
    @NonNull
    public MaxHeightSearchRecyclerView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EmojiPopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EmojiPopupSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R_2.layout.emoji_popup_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EmojiPopupSearchBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and produce a holder with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The root is the list itself, so the recyclerView field and getRoot return one view; a
        // root of another type throws ClassCastException here.
        MaxHeightSearchRecyclerView recyclerView = (MaxHeightSearchRecyclerView) rootView;
        
        return new EmojiPopupSearchBinding((MaxHeightSearchRecyclerView) rootView, recyclerView);
    }
}
