/*
 * Binds the emoji_adapter_item_emoji_search layout: a LinearLayout root holding a plain TextView
 * (shortCodes) and an EmojiTextView. The inflate overloads build the root and delegate to bind.
 * bind finds both children by ID, with shortCodes checked first, and returns a holder only when
 * both exist; otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.EmojiTextView;

/**
 * emoji搜索时，列表展示
 */
public final class EmojiAdapterItemEmojiSearchBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView shortCodes;
    
    @NonNull
    public final EmojiTextView textView;
    
    private EmojiAdapterItemEmojiSearchBinding(@NonNull LinearLayout rootView,
        @NonNull TextView shortCodes, @NonNull EmojiTextView textView) {
        this.rootView = rootView;
        this.shortCodes = shortCodes;
        this.textView = textView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the root stays detached; when true, addView attaches it and
        // parent must not be null.
        View root = inflater.inflate(R_2.layout.emoji_adapter_item_emoji_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EmojiAdapterItemEmojiSearchBinding bind(@NonNull View rootView) {
        int id;
        // The label and the later String share the name missingId, which Java allows because
        // labels and variables live in separate namespaces.
        missingId:
        {
            id = R_2.id.shortCodes;
            TextView shortCodes = ViewBindings.findChildViewById(rootView, id);
            if (shortCodes == null) {
                break missingId;
            }
            
            id = R_2.id.textView;
            // The lookup is generic, so the view type comes from the assignment; a view with this
            // ID that is not an EmojiTextView fails with ClassCastException rather than reaching
            // the missing-ID path.
            EmojiTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            
            return new EmojiAdapterItemEmojiSearchBinding((LinearLayout) rootView, shortCodes,
                textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
