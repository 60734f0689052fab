/*
 * Shows audio attachments found by search as a sectioned list, with titled header rows between
 * groups. Each SearchSection holds either a header title String or a MessagePartData. The base
 * adapter routes headers to convertHeader and the rest to convert. Header and item rows inflate
 * the same layout: headers fill its title view, and items fill its audio attachment view.
 */
package com.android.messaging.ui.search.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.AudioAttachmentView;
import com.android.messaging.ui.search.SearchSection;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltetix.architecture.util.DisplayUtils;
import com.noober.background.drawable.DrawableCreator;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.list.ItemTypeBase;

import app.customize.ThemeHolder;

public class AudioSearchAdapter extends BaseSectionQuickAdapter<SearchSection, BaseViewHolder> {
    public final Drawable background;

    public AudioSearchAdapter(@Nullable List<SearchSection> data) {
        super(R.layout.item_search_audio, data);
        setNormalLayout(R.layout.item_search_audio);

        // One drawable with 8 dp rounded corners in the theme color, built once and set as the
        // background of every audio row. The color is read only here, so a later theme change is
        // not picked up by this adapter.
        background = (new DrawableCreator.Builder())
                .setCornersRadius(DisplayUtils.INSTANCE.dp2px(8.0F))
                .setSolidColor(ThemeHolder.themeColor)
                .build();
    }

    @Override
    public final void convertHeader(BaseViewHolder holder, @NotNull SearchSection item) {
        final SearchSection data = (SearchSection) item;
        final int textColor = ThemeHolder.listTitleColor;
        // A header section must carry a String, or this cast throws.
        final String headerName = (String) data.getObject();

        TextView searchTitle = holder.findView(R.id.search_title);
        searchTitle.setTextColor(textColor);
        searchTitle.setText(headerName);
    }

    @Override
    public final void convert(BaseViewHolder holder, @Nullable SearchSection item) {
        SearchSection data = (SearchSection) item;
        AudioAttachmentView audioAttachmentView = holder.findView(R.id.message_image_audio);

        MessagePartData audioPartData = (MessagePartData) data.getObject();
        // Binds a new media part carrying only the found part's content type, URI, width and
        // height, not the found part itself.
        audioAttachmentView.bindMessagePartData(MessagePartData.createMediaMessagePart(audioPartData.getContentType(), audioPartData.getContentUri(),
                        audioPartData.getWidth(), audioPartData.getHeight()), false,
                false);
        audioAttachmentView.setBackground(background);
    }
}
