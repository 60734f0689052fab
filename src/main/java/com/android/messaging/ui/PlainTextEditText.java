package com.android.messaging.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field that takes pasted text as plain text, without the styles it was copied with. */
public class PlainTextEditText extends AppCompatEditText {

    public PlainTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            id = android.R.id.pasteAsPlainText;
        }
        return super.onTextContextMenuItem(id);
    }

    /** Whether a touch may edit the text: off, the field reads like plain text and takes no focus. */
    public void setTouchable(final boolean touchable) {
        setFocusable(touchable);
        setFocusableInTouchMode(touchable);
        if (touchable) {
            requestFocus();
        }
    }
}
