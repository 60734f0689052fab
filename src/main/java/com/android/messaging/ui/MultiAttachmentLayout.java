package com.android.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.messaging.datamodel.data.MessagePartData;

import java.util.List;

/**
 * The pictures of a message with several: a grid of up to four, the last one telling how many
 * more there are. A tap opens the picture.
 */
public class MultiAttachmentLayout extends GridLayout {
    private static final int MAX_SHOWN = 4;
    private static final int COLUMNS = 2;

    public MultiAttachmentLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    /**
     * Shows the attachments; count is the total number of the message's pictures (more than are
     * given when only the first ones are passed). The view bounds are not used here.
     */
    public void bindAttachments(final List<MessagePartData> attachments,
            final Rect transitionRect, final int count) {
        removeAllViews();
        final int size = getResources().getDisplayMetrics().widthPixels / (COLUMNS * 2);
        final int shown = Math.min(MAX_SHOWN, attachments.size());
        for (int i = 0; i < shown; i++) {
            final MessagePartData part = attachments.get(i);
            final ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageURI(part.getContentUri());
            image.setOnClickListener(v -> getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(part.getContentUri(), part.getContentType())
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
            addView(image, new LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
        if (count > shown) {
            final TextView more = new TextView(getContext());
            more.setText("+" + (count - shown));
            addView(more);
        }
    }
}
