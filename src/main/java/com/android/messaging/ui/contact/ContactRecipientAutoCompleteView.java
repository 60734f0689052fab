package com.android.messaging.ui.contact;

import android.content.Context;
import android.util.AttributeSet;

import com.android.ex.chips.RecipientEditTextView;

/** The "To" field of the contact picker: numbers or names, separated by commas. */
public class ContactRecipientAutoCompleteView extends RecipientEditTextView {
    public ContactRecipientAutoCompleteView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
