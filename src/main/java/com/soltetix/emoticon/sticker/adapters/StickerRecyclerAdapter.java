/*
 * Shows a fixed array of stickers in image views of height itemSize and leaves the image loading
 * to the StickerLoader. A tap reaches onStickerClick, which first moves the sticker to the front
 * of the recent store and saves the store, then reports the sticker with false as the third
 * argument. A long press goes straight to the listener. Holder and newItemView are shared with
 * RecentStickerRecyclerAdapter, so both grids use the same cells.
 */
package com.soltetix.emoticon.sticker.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.emoticon.sticker.listener.OnStickerActions;
import com.soltetix.emoticon.sticker.listener.RecentSticker;
import com.soltetix.emoticon.sticker.listener.StickerLoader;
import com.soltetix.emoticon.sticker.model.Sticker;

import app.listeners.ViewClickListener;

/** The stickers of one category in a grid; a tap is reported and the sticker becomes recent. */
public class StickerRecyclerAdapter extends RecyclerView.Adapter<StickerRecyclerAdapter.Holder> {
    /**
     * The array is used as given, not copied; its length is the item count.
     */
    final Sticker<?>[] stickers;
    final StickerLoader loader;
    final RecentSticker recent;
    final OnStickerActions listener;
    final int itemSize;

    public StickerRecyclerAdapter(Sticker<?>[] stickers, StickerLoader loader, RecentSticker recent,
            OnStickerActions listener, int itemSize) {
        this.stickers = stickers;
        this.loader = loader;
        this.recent = recent;
        this.listener = listener;
        this.itemSize = itemSize;
    }

    /** ViewClickListener (any id above 5) hands taps here. */
    public static void onStickerClick(StickerRecyclerAdapter adapter, View view, Sticker sticker, View clicked) {
        if (adapter.recent != null) {
            // addSticker changes only the store's memory list, and persist then writes the whole
            // list, so the pick is kept in preferences too.
            adapter.recent.addSticker(sticker);
            adapter.recent.persist();
        }
        // The recent store is updated before the listener runs, so a listener that reads the store
        // already finds this sticker at the front.
        if (adapter.listener != null) {
            adapter.listener.onClick(view, sticker, false);
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final AppCompatImageView imageView;

        Holder(AppCompatImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    static AppCompatImageView newItemView(ViewGroup parent, int itemSize) {
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        // The cell fills its column's width and is itemSize tall.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
        // The padding is a tenth of the size on each side: an itemSize of 120 gives 12 px and
        // leaves 96 px for the image's height.
        int padding = itemSize / 10;
        imageView.setPadding(padding, padding, padding, padding);
        return imageView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(newItemView(parent, itemSize));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The adapter position indexes the array directly.
        Sticker<?> sticker = stickers[position];
        loader.onLoadSticker(holder.imageView, sticker);
        holder.imageView.setOnClickListener(new ViewClickListener(this, 6, holder.imageView, sticker));
        // Returns false when there is no listener, so the long press is not consumed.
        holder.imageView.setOnLongClickListener(v -> listener != null && listener.onLongClick(v, sticker, false));
    }

    @Override
    public int getItemCount() {
        return stickers.length;
    }
}
