/*
 * Shows a preview of up to four found pictures, loading each content URI into its image view with
 * Glide.
 */
package com.android.messaging.ui.search.adapter;

import com.android.messaging.databinding.ItemSearchMediaPictureBinding;
import com.android.messaging.datamodel.data.MessagePartData;
import com.bumptech.glide.Glide;
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter;

import java.util.List;

public class MediaPictureSearchAdapter extends BaseBindingQuickAdapter<MessagePartData, ItemSearchMediaPictureBinding> {

    public MediaPictureSearchAdapter(List<MessagePartData> list) {
        super(list);
    }

    @Override
    public final void convert(ItemSearchMediaPictureBinding binding, int position, MessagePartData item) {

        Glide.with(binding.ivPicture.getContext())
                .load(item.getContentUri())
                .into(binding.ivPicture);
    }

    @Override
    public final int getItemCount() {
        // Only the first four parts are shown, so a list of 9 yields 4 rows.
        return Math.min(getData().size(), 4);
    }
}
