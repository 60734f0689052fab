/*
 * Shows a preview of up to four found videos. Each row has a frame loaded by Glide from the
 * video's content URI and a minutes:seconds duration label.
 */
package com.android.messaging.ui.search.adapter;

import android.net.Uri;

import com.android.messaging.databinding.ItemSearchMediaVideoBinding;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.UriUtil;
import com.bumptech.glide.Glide;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;

import java.util.List;
import java.util.Locale;

public class MediaVideoSearchAdapter extends BaseBindingQuickAdapter<MessagePartData, ItemSearchMediaVideoBinding> {

    public MediaVideoSearchAdapter(List<MessagePartData> list) {
        super(list);
    }

    @Override
    public final void convert(ItemSearchMediaVideoBinding binding, int position, MessagePartData item) {
        Glide.with(binding.ivPicture.getContext())
                .load(item.getContentUri())
                .into(binding.ivPicture);

        // The duration is looked up through UriUtil each time the row is bound.
        binding.tvDuration.setText(getDurationString(item.getContentUri()));
    }

    @Override
    public final int getItemCount() {
        return Math.min(getData().size(), 4);
    }

    private static String getDurationString(final Uri uri) {
        final long millis = UriUtil.getMediaDurationMs(uri);
        // Adding 500 rounds to the nearest second: 125,600 ms gives 126 s, shown as "2:06", and
        // 1,499 ms gives "0:01".
        final long seconds = (millis + 500) / 1000;

        // Minutes are not wrapped into hours, so 3,725 s prints "62:05".
        return String.format(Locale.getDefault(), "%d:%02d",
                seconds / 60, seconds % 60);
    }
}
