/*
 * Copies the recent store's stickers into its own list on construction and on each refresh. Each
 * sticker is bound into an image view built by StickerRecyclerAdapter.newItemView, with
 * StickerRecyclerAdapter.Holder as the holder. Taps reach onStickerClick and long presses reach
 * the listener, both with true as the third argument. Unlike the category grid, a tap here does
 * not add the sticker to the recent store, so this list changes only on refresh.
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

import java.util.ArrayList;
import java.util.List;

import app.listeners.ViewClickListener;

/** The recently used stickers, most recent first as the store keeps them. */
public class RecentStickerRecyclerAdapter extends RecyclerView.Adapter<StickerRecyclerAdapter.Holder> {
    final RecentSticker recent;
    final StickerLoader loader;
    final OnStickerActions listener;
    final int itemSize;
    /**
     * A snapshot of the store: changes to the store show only after refresh.
     */
    private final List<Sticker> stickers = new ArrayList<>();

    public RecentStickerRecyclerAdapter(RecentSticker recent, StickerLoader loader, OnStickerActions listener,
            int itemSize) {
        this.recent = recent;
        this.loader = loader;
        this.listener = listener;
        this.itemSize = itemSize;
        // Reading the store here means that, with RecentStickerManager, building the adapter
        // triggers the first load from preferences.
        refresh();
    }

    /** Re-reads the recent store. */
    public void refresh() {
        stickers.clear();
        stickers.addAll(recent.getRecentStickers());
        notifyDataSetChanged();
    }

    /** ViewClickListener id 5 hands taps here. */
    public static void onStickerClick(RecentStickerRecyclerAdapter adapter, AppCompatImageView view, Sticker sticker,
            View clicked) {
        if (adapter.listener != null) {
            // Passes true as the third argument, where the category grid passes false.
            adapter.listener.onClick(view, sticker, true);
        }
    }

    @NonNull
    @Override
    public StickerRecyclerAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerRecyclerAdapter.Holder(StickerRecyclerAdapter.newItemView(parent, itemSize));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerRecyclerAdapter.Holder holder, int position) {
        Sticker sticker = stickers.get(position);
        loader.onLoadSticker(holder.imageView, sticker);
        holder.imageView.setOnClickListener(new ViewClickListener(this, 5, holder.imageView, sticker));
        // Returns false when there is no listener, so the long press is not consumed.
        holder.imageView.setOnLongClickListener(v -> listener != null && listener.onLongClick(v, sticker, true));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }
}
