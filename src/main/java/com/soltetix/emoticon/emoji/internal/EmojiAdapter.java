/*
 * Shows the latest search results set by update, which redraws every row. Each row shows the
 * emoji's unicode as plain text and the matched shortcode with the query part in bold. Each row's
 * click listener carries this adapter and the row's result.
 */
package com.soltetix.emoticon.emoji.internal;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.emoticon.databinding.EmojiAdapterItemEmojiSearchBinding;
import com.soltetix.emoticon.emoji.search.SearchEmojiResult;

import java.util.ArrayList;
import java.util.List;

import feedback.ui.DispatchClickListener;

/** The rows of an emoji search: the emoji and its matching shortcode, the query part in bold. */
public final class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.Holder> {
    static final class Holder extends RecyclerView.ViewHolder {
        final EmojiAdapterItemEmojiSearchBinding binding;

        Holder(final EmojiAdapterItemEmojiSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final EmojiSearchDialogDelegate mDelegate;
    private List<SearchEmojiResult> mItems = new ArrayList<>();

    public EmojiAdapter(final EmojiSearchDialogDelegate delegate) {
        mDelegate = delegate;
    }

    /** The click on a row: its emoji goes to the delegate. */
    public static void onSearchResultClick(final EmojiAdapter adapter, final SearchEmojiResult result,
            final View v) {
        adapter.mDelegate.onSearchEmojiClick(result.emoji);
    }

    public void update(final List<SearchEmojiResult> items) {
        // Keeps a copy, so later changes to the caller's list do not alter the rows until the next
        // update.
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new Holder(EmojiAdapterItemEmojiSearchBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final SearchEmojiResult result = mItems.get(position);
        holder.binding.textView.setText(result.emoji.getUnicode());
        final SpannableString shortcode = new SpannableString(result.shortcode);
        // start and end are where search found the query in the shortcode. For example, query
        // "smi" in "smile" makes characters 0 to 3 bold.
        shortcode.setSpan(new StyleSpan(Typeface.BOLD), result.start, result.end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.shortCodes.setText(shortcode);
        // A new listener is made on every bind, so a recycled row reports the result it now shows.
        holder.itemView.setOnClickListener(new DispatchClickListener(9, this, result));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
