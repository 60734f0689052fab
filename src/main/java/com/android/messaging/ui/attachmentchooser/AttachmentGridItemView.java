/*
 * Shows one draft attachment in the chooser grid. bind fills the cell from a part and a tick
 * state, and getData returns the part last bound, so a caller can tell which attachment a cell
 * holds.
 */
package com.android.messaging.ui.attachmentchooser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.ContentType;

/** One attachment of the chooser: its picture (or type icon) and whether it is kept. */
public class AttachmentGridItemView extends FrameLayout {
    private MessagePartData mData;

    public AttachmentGridItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    void bind(final MessagePartData data, final boolean checked) {
        mData = data;
        final FrameLayout container = findViewById(R.id.attachment_container);
        // Cells are reused, so clearing first keeps each bind from stacking another image on top
        // of the previous one.
        container.removeAllViews();
        final ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Images show their own content, audio gets the audio icon, and every other type gets the
        // play icon.
        if (ContentType.isImageType(data.getContentType())) {
            image.setImageURI(data.getContentUri());
        } else if (ContentType.isAudioType(data.getContentType())) {
            image.setImageResource(R.drawable.ic_audio_light);
        } else {
            image.setImageResource(R.drawable.ic_preview_play);
        }
        container.addView(image);
        // The tick comes from the caller on each bind, so a reused cell never keeps the previous
        // attachment's tick.
        setChecked(checked);
    }

    /**
     * Null until the first bind.
     */
    MessagePartData getData() {
        return mData;
    }

    void setChecked(final boolean checked) {
        ((CheckBox) findViewById(R.id.checkbox)).setChecked(checked);
    }
}
