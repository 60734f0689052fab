/*
 * Inflates a layout into this ConstraintLayout and keeps its text and avatar children for later
 * updates.
 */
package com.android.messaging.ui.search;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;

/**
 * A simple custom view that shows a text and an avatar.
 */
public class SearchChip extends ConstraintLayout {

    private final ContactIconView avatarIv;
    private final TextView textTv;

    /**
     * Delegates with defStyleAttr 0, so only attrs supply styling.
     */
    public SearchChip(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchChip(@NonNull Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to this adds the inflated views as children; the ids looked up next must exist
        // in that layout or the fields end up null.
        inflater.inflate(R.layout.item_search_chip, this);

        textTv = findViewById(R.id.name_tv);
        avatarIv = findViewById(R.id.contact_icon);
    }

    public void setAvatar(Uri uri) {
        avatarIv.setImageResourceUri(uri);
        // Forces the avatar visible on each call, whatever visibility the layout gave it.
        avatarIv.setVisibility(View.VISIBLE);
    }

    public void setText(String text) {
        textTv.setText(text);
        textTv.setVisibility(View.VISIBLE);
    }
}
