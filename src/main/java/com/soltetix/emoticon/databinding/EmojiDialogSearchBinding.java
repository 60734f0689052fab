/*
 * Binds the emoji_dialog_search layout, a LinearLayout root holding an EditText and a
 * MaxHeightSearchRecyclerView. Inflation produces the root and passes it to bind. bind requires
 * both children: it checks editText first, then recyclerView, and throws a NullPointerException
 * naming the first one absent. The root is also published as the root field, so getRoot and root
 * return the same view.
 */
package com.soltetix.emoticon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.internal.MaxHeightSearchRecyclerView;

/**
 * emoji搜索
 */
public final class EmojiDialogSearchBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final EditText editText;
    
    @NonNull
    public final MaxHeightSearchRecyclerView recyclerView;
    
    /**
     * Filled from the root view, not from a child lookup, so it always refers to the same object
     * as rootView.
     */
    @NonNull
    public final LinearLayout root;
    
    private EmojiDialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
        @NonNull MaxHeightSearchRecyclerView recyclerView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.root = root;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static EmojiDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static EmojiDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only; attaching happens below through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R_2.layout.emoji_dialog_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static EmojiDialogSearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID, so a break leaves id pointing at the missing view for
        // the message below.
        missingId:
        {
            id = R_2.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            
            id = R_2.id.recyclerView;
            MaxHeightSearchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            
            // No lookup is needed for the root, so this step cannot break out of the block; a
            // non-LinearLayout root fails the cast with ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            return new EmojiDialogSearchBinding((LinearLayout) rootView, editText, recyclerView,
                root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
