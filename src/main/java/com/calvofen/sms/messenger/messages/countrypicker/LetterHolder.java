package com.calvofen.sms.messenger.messages.countrypicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A letter section header row; the row itself is the text view.
 */
public final class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView letterView;

    public LetterHolder(View itemView) {
        super(itemView);
        letterView = (TextView) itemView;
    }
}
