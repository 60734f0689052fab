/*
 * Builds a vertical sticker panel: a horizontal strip of square category tabs on top, and a grid
 * of COLUMNS columns that takes the rest of the height. The field selected drives both the tab
 * highlight and the grid's adapter. When recent stickers are enabled, tab 0 is the recent list and
 * every category index is shifted by one. Each change of tab or listener replaces the grid's
 * adapter with a new one, which carries the current listener, loader and cell size.
 */
package com.soltetix.emoticon.sticker.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.sticker.RecentStickerManager;
import com.soltetix.emoticon.sticker.StickerManager;
import com.soltetix.emoticon.sticker.StickerTheme;
import com.soltetix.emoticon.sticker.adapters.RecentStickerRecyclerAdapter;
import com.soltetix.emoticon.sticker.adapters.StickerRecyclerAdapter;
import com.soltetix.emoticon.sticker.listener.OnStickerActions;
import com.soltetix.emoticon.sticker.listener.StickerCategory;
import com.soltetix.emoticon.sticker.listener.StickerProvider;
import com.soltetix.emoticon.sticker.model.Sticker;

/**
 * The sticker keyboard: a row of category tabs (the recent stickers first when the provider
 * offers them) over a grid of the chosen category's stickers. Recent stickers are kept under the
 * view's type as key. Taps go to the listener set with setOnStickerActionsListener.
 */
public class StickerView extends LinearLayout {
    private static final int COLUMNS = 4;

    private final StickerProvider provider;
    private final StickerCategory<?>[] categories;
    private final RecentStickerManager recent;
    private final RecyclerView tabs;
    private final RecyclerView grid;
    private final int itemSize;
    private final StickerTheme theme = StickerManager.getInstance().getStickerViewTheme();
    private OnStickerActions listener;
    /** The selected tab: 0 is the recent list when it is offered. */
    private int selected;

    public StickerView(Context context, String type, StickerProvider provider) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(theme.getBackgroundColor());
        this.provider = provider;
        this.categories = provider.getCategories();
        // The recent manager is null when the provider disables recent stickers, and null then
        // means there is no recent tab and no index shift anywhere below.
        this.recent = provider.isRecentEnabled() ? new RecentStickerManager(context, type) : null;
        float density = getResources().getDisplayMetrics().density;
        // Sticker cells are 72 dp converted to pixels; at density 2.0 this gives 144 px.
        itemSize = (int) (72 * density);

        tabs = new RecyclerView(context);
        tabs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The tabs are 40 dp squares; at density 3.0 each is 120 px.
        tabs.setAdapter(new TabAdapter((int) (40 * density)));
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // A height of 0 with weight 1 gives the grid all the height left under the tab strip.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        // The view opens on the first category when the recent list exists but is empty, and
        // otherwise on tab 0 (recent if offered, else the first category).
        selected = recent != null && recent.isEmpty() ? 1 : 0;
        showCategory();
    }

    public void setOnStickerActionsListener(OnStickerActions listener) {
        this.listener = listener;
        // The grid's adapter is rebuilt so that it gets the new listener.
        showCategory();
    }

    private int tabCount() {
        // For example, 3 categories with recent enabled give 4 tabs.
        return categories.length + (recent != null ? 1 : 0);
    }

    private void select(int position) {
        selected = position;
        // The whole strip is rebound so the old tab loses its highlight and the new one gets it.
        tabs.getAdapter().notifyDataSetChanged();
        showCategory();
    }

    private void showCategory() {
        if (recent != null && selected == 0) {
            grid.setAdapter(new RecentStickerRecyclerAdapter(recent, provider.getLoader(), listener, itemSize));
        } else {
            // With the recent tab present, selected 2 reads categories[1].
            Sticker<?>[] stickers = categories[recent != null ? selected - 1 : selected].getStickers();
            grid.setAdapter(new StickerRecyclerAdapter(stickers, provider.getLoader(), recent, listener, itemSize));
        }
    }

    private final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int size;

        TabAdapter(int size) {
            this.size = size;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppCompatImageView icon = new AppCompatImageView(parent.getContext());
            icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            // The padding is one sixth of the tab size, so a 120 px tab gets 20 px on each side.
            int padding = size / 6;
            icon.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(icon) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppCompatImageView icon = (AppCompatImageView) holder.itemView;
            if (recent != null && position == 0) {
                icon.setImageResource(R_2.drawable.emoji_recent);
            } else {
                provider.getLoader().onLoadStickerCategory(icon,
                        categories[recent != null ? position - 1 : position], true);
            }
            // This keeps the selection colour's RGB and replaces its alpha with 0x33, so the
            // highlight is faint; unselected tabs get 0, which is transparent.
            icon.setBackgroundColor(position == selected ? (theme.getSelectionColor() & 0x00FFFFFF) | 0x33000000 : 0);
            // The position is read when the tap happens, not when the tab is bound, so a recycled
            // or moved holder selects its current position.
            icon.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return tabCount();
        }
    }
}
