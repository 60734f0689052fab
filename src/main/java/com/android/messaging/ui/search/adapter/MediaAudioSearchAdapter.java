/*
 * Shows a preview of up to four audio attachments. Each one is bound into an audio attachment view
 * over a shared, rounded, theme-colored background.
 */
package com.android.messaging.ui.search.adapter;

import android.graphics.drawable.Drawable;

import com.android.messaging.databinding.ItemSearchMediaAudioBinding;
import com.android.messaging.datamodel.data.MessagePartData;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;
import com.soltetix.architecture.util.DisplayUtils;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;

import app.customize.ThemeHolder;

public class MediaAudioSearchAdapter extends BaseBindingQuickAdapter<MessagePartData, ItemSearchMediaAudioBinding> {
    public final Drawable background;

    public MediaAudioSearchAdapter(ArrayList<MessagePartData> messagePartDataList) {
        super(messagePartDataList);

        // Built once at construction with 8 dp corners and the theme color, and the same drawable
        // is set on every row.
        background = (new DrawableCreator.Builder())
                .setCornersRadius(DisplayUtils.INSTANCE.dp2px(8.0F))
                .setSolidColor(ThemeHolder.themeColor)
                .build();
    }

    @Override
    public final void convert(ItemSearchMediaAudioBinding binding, int position, MessagePartData item) {
        // Rebinds a new media part built from the item's content type, URI and size, not the item
        // itself.
        binding.audioAttachmentView.bindMessagePartData(
                MessagePartData.createMediaMessagePart(item.getContentType(), item.getContentUri(),
                        item.getWidth(), item.getHeight()),
                false, false);
        binding.audioAttachmentView.setBackground(background);
    }

    @Override
    public final int getItemCount() {
        // Caps the preview at four rows: 7 parts show 4, 2 parts show 2, and an empty list shows
        // none.
        return Math.min(getData().size(), 4);
    }
}
