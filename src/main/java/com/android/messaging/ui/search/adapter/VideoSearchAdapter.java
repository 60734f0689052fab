/*
 * Shows videos found by search as a sectioned list with titled header rows. Each SearchSection
 * carries either a header title String, passed to convertHeader, or a MessagePartData, passed to
 * convert. convert loads a frame from the content URI with Glide and sets a duration label.
 * Headers and items inflate the same layout.
 */
package com.android.messaging.ui.search.adapter;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.search.SearchSection;
import com.android.messaging.util.UriUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltetix.customize.view.TypefacedTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;

import app.list.ItemTypeBase;

import app.customize.ThemeHolder;

public class VideoSearchAdapter extends BaseSectionQuickAdapter<SearchSection, BaseViewHolder> {

    public VideoSearchAdapter(@Nullable List<SearchSection> data) {
        super(R.layout.item_search_video, data);
        setNormalLayout(R.layout.item_search_video);
    }

    @Override
    public final void convertHeader(BaseViewHolder holder, @NotNull SearchSection item) {
        final SearchSection data = (SearchSection) item;
        final int textColor = ThemeHolder.listTitleColor;
        // Header sections must hold a String, or this cast throws.
        final String headerName = (String) data.getObject();

        TextView searchTitle = holder.findView(R.id.search_title);
        searchTitle.setTextColor(textColor);
        searchTitle.setText(headerName);
    }

    @Override
    public final void convert(BaseViewHolder holder, @Nullable SearchSection item) {
        SearchSection data = (SearchSection) item;

        ImageView ivThumbnail = holder.findView(R.id.message_image_thumbnail);
        TypefacedTextView tvDuration = holder.findView(R.id.tvMpegDuration);

        // Item sections must hold a MessagePartData, whose content URI feeds both the thumbnail
        // and the duration.
        MessagePartData videoPartData = (MessagePartData) data.getObject();
        Glide.with(ivThumbnail.getContext())
                .load(videoPartData.getContentUri())
                .into(ivThumbnail);

        // The duration is fetched through UriUtil each time the row is bound.
        tvDuration.setText(getDurationString(videoPartData.getContentUri()));
    }

    private static String getDurationString(final Uri uri) {
        final long millis = UriUtil.getMediaDurationMs(uri);
        // Rounds to the nearest second, so 59,500 ms becomes 60 s and prints "1:00".
        final long seconds = (millis + 500) / 1000;

        // Minutes keep growing past 59, so 7,260 s prints "121:00".
        return String.format(Locale.getDefault(), "%d:%02d",
                seconds / 60, seconds % 60);
    }
}
