package com.android.messaging.ui.attachmentchooser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The grid of the draft's attachments in the attachment chooser. */
public class AttachmentGridView extends GridView {
    public AttachmentGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(AUTO_FIT);
    }
}
