/*
 * Shows pictures found by search as a sectioned list with titled header rows. Each SearchSection
 * carries either a header title String, handled by convertHeader, or a MessagePartData, handled by
 * convert. convert loads the item's content URI with Glide. Headers and items inflate the same
 * layout, and each fills a different view in it.
 */
package com.android.messaging.ui.search.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.search.SearchSection;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.list.ItemTypeBase;

import app.customize.ThemeHolder;

public class PictureSearchAdapter extends BaseSectionQuickAdapter<SearchSection, BaseViewHolder> {

    public PictureSearchAdapter(@Nullable List<SearchSection> data) {
        super(R.layout.item_search_picture, data);
        setNormalLayout(R.layout.item_search_picture);
    }

    @Override
    public final void convertHeader(BaseViewHolder holder, @NotNull SearchSection item) {
        final SearchSection data = (SearchSection) item;
        final int textColor = ThemeHolder.listTitleColor;
        // Header sections must hold a String. The title color is read from ThemeHolder every time
        // a header is bound.
        final String headerName = (String) data.getObject();

        TextView searchTitle = holder.findView(R.id.search_title);
        searchTitle.setTextColor(textColor);
        searchTitle.setText(headerName);
    }

    @Override
    public final void convert(BaseViewHolder holder, @Nullable SearchSection item) {
        SearchSection data = (SearchSection) item;
        ImageView ivPicture = holder.findView(R.id.message_image_thumbnail);

        // Item sections must hold a MessagePartData, or this cast throws.
        MessagePartData pictureData = (MessagePartData) data.getObject();
        Glide.with(ivPicture.getContext())
                .load(pictureData.getContentUri())
                .into(ivPicture);
    }
}
