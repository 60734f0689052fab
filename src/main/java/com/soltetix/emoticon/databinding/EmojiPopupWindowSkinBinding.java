/*
 * Binds the emoji_popup_window_skin layout: a FrameLayout root containing one required
 * LinearLayout container. The inflate overloads create the root and call bind. bind looks up the
 * container by ID and either returns a holder with both views or throws a NullPointerException
 * that names the missing resource.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;

public final class EmojiPopupWindowSkinBinding implements ViewBinding {
    
    @NonNull
    private final FrameLayout rootView;
    
    @NonNull
    public final LinearLayout emojiPopupWindowSkinPopupContainer;
    
    private EmojiPopupWindowSkinBinding(@NonNull FrameLayout rootView,
        @NonNull LinearLayout emojiPopupWindowSkinPopupContainer) {
        this.rootView = rootView;
        this.emojiPopupWindowSkinPopupContainer = emojiPopupWindowSkinPopupContainer;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params; when
        // attachToParent is true, addView does the attaching and parent must not be null.
        View root = inflater.inflate(R_2.layout.emoji_popup_window_skin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EmojiPopupWindowSkinBinding bind(@NonNull View rootView) {
        // With only one required child, a plain if is enough and no labeled block is needed to
        // remember which ID failed.
        int id = R_2.id.emojiPopupWindowSkinPopupContainer;
        LinearLayout emojiPopupWindowSkinPopupContainer = ViewBindings.findChildViewById(rootView,
            id);
        if (emojiPopupWindowSkinPopupContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // The FrameLayout cast runs only after the container was found; a root of another type
        // fails here with ClassCastException.
        return new EmojiPopupWindowSkinBinding((FrameLayout) rootView,
            emojiPopupWindowSkinPopupContainer);
    }
}
