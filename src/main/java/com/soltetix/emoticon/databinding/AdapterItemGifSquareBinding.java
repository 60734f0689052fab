/*
 * Holds typed references to the views of the adapter_item_gif_square layout: a SquareLayout root
 * with the same two ImageView IDs as the plain GIF item. Inflation goes through bind, which
 * returns a holder only when both children are present and otherwise throws a NullPointerException
 * naming the missing resource.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.architecture.widget.SquareLayout;
import com.soltetix.emoticon.R_2;

public final class AdapterItemGifSquareBinding implements ViewBinding {
    
    @NonNull
    private final SquareLayout rootView;
    
    @NonNull
    public final ImageView gifIv;
    
    @NonNull
    public final ImageView gifPreviewIv;
    
    private AdapterItemGifSquareBinding(@NonNull SquareLayout rootView,
        @NonNull ImageView gifIv, @NonNull ImageView gifPreviewIv) {
        this.rootView = rootView;
        this.gifIv = gifIv;
        this.gifPreviewIv = gifPreviewIv;
    }
    
    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static AdapterItemGifSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static AdapterItemGifSquareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params without attaching it; addView
        // then attaches it and needs parent to be non-null if attachToParent is true.
        View root = inflater.inflate(R_2.layout.adapter_item_gif_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static AdapterItemGifSquareBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block through a break skips the return and reaches the throw, with id still
        // set to the lookup that failed.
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
            
            // The root must be a SquareLayout or this cast throws ClassCastException, even after
            // both children were found.
            return new AdapterItemGifSquareBinding((SquareLayout) rootView, gifIv, gifPreviewIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
