/*
 * Wraps the emoji_adapter_item_emoji layout, whose root is itself an EmojiImageView with no child
 * views to look up. Both inflate overloads pass the root to bind, which only rejects null and
 * casts.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.internal.EmojiImageView;

/**
 * emoji 列表布局
 */
public final class EmojiAdapterItemEmojiBinding implements ViewBinding {
    
    @NonNull
    private final EmojiImageView rootView;
    
    private EmojiAdapterItemEmojiBinding(@NonNull EmojiImageView rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public EmojiImageView getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R_2.layout.emoji_adapter_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiBinding bind(@NonNull View rootView) {
        // Casting null would succeed and leave the holder with a null root, so null is rejected
        // here, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root of any other view type fails here with ClassCastException.
        return new EmojiAdapterItemEmojiBinding((EmojiImageView) rootView);
    }
}
