/*
 * Holds typed references to the views of the adapter_item_gif layout: a FrameLayout root with two
 * ImageView children. Both inflate overloads turn the layout into views and pass the root to bind.
 * bind looks up each child by ID and builds the holder, so a holder exists only when both children
 * were found.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;

/**
 * 图片列表布局
 */
public final class AdapterItemGifBinding implements ViewBinding {
    
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final ImageView gifIv;
    
    @NonNull
    public final ImageView gifPreviewIv;
    
    private AdapterItemGifBinding(@NonNull FrameLayout rootView, @NonNull ImageView gifIv,
        @NonNull ImageView gifPreviewIv) {
        this.rootView = rootView;
        this.gifIv = gifIv;
        this.gifPreviewIv = gifPreviewIv;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AdapterItemGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AdapterItemGifBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params for the root;
        // attaching is left to addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R_2.layout.adapter_item_gif, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static AdapterItemGifBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first ID not found; with
        // gif_iv present and gif_preview_iv absent, the message names gif_preview_iv.
        missingId:
        {
            id = R_2.id.gif_iv;
            ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
            if (gifIv == null) {
                break missingId;
            }
            
            id = R_2.id.gif_preview_iv;
            ImageView gifPreviewIv = ViewBindings.findChildViewById(rootView, id);
            if (gifPreviewIv == null) {
                break missingId;
            }
            
            // The cast runs only after both lookups succeed; a root that is not a FrameLayout
            // fails here with ClassCastException.
            return new AdapterItemGifBinding((FrameLayout) rootView, gifIv, gifPreviewIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
