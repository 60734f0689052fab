/*
 * Binds each link found by search to a row that shows the link text, the message time, the sender
 * name and an avatar.
 */
package com.android.messaging.ui.search.adapter;

import com.android.messaging.databinding.ItemMessageSearchLinkBinding;
import com.android.messaging.ui.search.MessageLinkModel;
import com.android.messaging.util.Dates;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class LinkSearchAdapter extends BaseBindingQuickAdapter<MessageLinkModel, ItemMessageSearchLinkBinding> {

    @Override
    public final void convert(ItemMessageSearchLinkBinding binding, int position, MessageLinkModel item) {
        binding.tvLink.setText(item.getText());
        binding.tvTime.setText(Dates.getMessageTimeString(item.getTimestamp()));
        binding.tvName.setText(item.getName());
        // The avatar is resolved from the icon URI string together with the participant's contact
        // id, lookup key and destination.
        binding.ciAvatar.setImageResourceUri(UriUtil.uriFromString(item.getIcon()),
                item.getParticipantContactId(), item.getParticipantLookupKey(), item.getParticipantDestination());
    }

    public LinkSearchAdapter(List<MessageLinkModel> list) {
        super(list);
    }
}
