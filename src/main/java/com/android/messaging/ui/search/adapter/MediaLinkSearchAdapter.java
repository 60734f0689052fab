/*
 * Shows a preview of at most two found links, each row with the link text and a short time string.
 */
package com.android.messaging.ui.search.adapter;

import com.android.messaging.databinding.ItemSearchMediaLinkBinding;
import com.android.messaging.ui.search.MessageLinkModel;
import com.android.messaging.util.Dates;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class MediaLinkSearchAdapter extends BaseBindingQuickAdapter<MessageLinkModel, ItemSearchMediaLinkBinding> {

    public MediaLinkSearchAdapter(List<MessageLinkModel> list) {
        super(list);
    }

    @Override
    public final void convert(ItemSearchMediaLinkBinding binding, int position, MessageLinkModel item) {
        binding.tvLink.setText(item.getText());
        binding.tvTime.setText(Dates.getFastScrollPreviewTimeString(item.getTimestamp()));
    }

    @Override
    public final int getItemCount() {
        // With 5 links only the first 2 rows exist, and with fewer than 2 links all of them are
        // shown.
        return Math.min(getData().size(), 2);
    }
}
