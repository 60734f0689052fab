/*
 * Builds the emoji keyboard in setUp, which has to run before the view is used. setUp inflates the
 * layout and fills the tab strip with a search tab, one tab per category of the installed set and
 * a backspace tab. It also gives the pager one grid page per category. Grid cells, the variant
 * popup and the search dialog all get mDelegate, which is built over this view. The static
 * handlers take the view as an argument and end in input, which puts the emoji's unicode over the
 * edit text's selection. Backspace removes a whole emoji sequence when one ends at the cursor.
 */
package com.soltetix.emoticon.emoji;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltetix.customize.business.ringtone.SwitchRunnable;
import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.databinding.EmojiAdapterItemEmojiBinding;
import com.soltetix.emoticon.databinding.EmojiViewBinding;
import com.soltetix.emoticon.databinding.EmojiViewCategoryBinding;
import com.soltetix.emoticon.emoji.internal.EmojiImageView;
import com.soltetix.emoticon.emoji.internal.EmojiSearchDialog;
import com.soltetix.emoticon.emoji.internal.EmojiVariantPopup;
import com.soltetix.emoticon.emoji.listeners.OnEmojiBackspaceClickListener;
import com.soltetix.emoticon.emoji.listeners.OnEmojiClickListener;

import java.util.List;

/**
 * The emoji keyboard: a page of emojis per category of the installed set, and a tab strip with
 * search, one tab per category and backspace. Picked emojis go into the edit text at its
 * selection.
 */
public class EmojiView extends LinearLayout {
    private EmojiViewBinding mBinding;
    private EditText mEditText;
    private OnEmojiClickListener mOnEmojiClickListener;
    private OnEmojiBackspaceClickListener mOnBackspaceClickListener;
    private EmojiTheming mTheming;
    private EmojiViewDelegate mDelegate;
    private EmojiVariantPopup mVariantPopup;
    /**
     * Stays empty until setUp, so selectTab does nothing before then. It holds only the category
     * tabs, without search or backspace, so index i is pager page i.
     */
    private ImageButton[] mCategoryTabs = new ImageButton[0];

    public EmojiView(final Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setUp(final View rootView, final OnEmojiClickListener onEmojiClickListener,
            final OnEmojiBackspaceClickListener onBackspaceClickListener, final EditText editText,
            final EmojiTheming theming) {
        mEditText = editText;
        mOnEmojiClickListener = onEmojiClickListener;
        mOnBackspaceClickListener = onBackspaceClickListener;
        mTheming = theming;
        mDelegate = new EmojiViewDelegate(this);
        mVariantPopup = new EmojiVariantPopup(rootView, mDelegate);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Clears any earlier layout, so a second setUp does not add a second keyboard.
        removeAllViews();
        mBinding = EmojiViewBinding.inflate(inflater, this);
        setBackgroundColor(theming.backgroundColor);
        mBinding.emojiViewDivider.setBackgroundColor(theming.dividerColor);

        final EmojiCategory[] categories = EmojiManager.INSTANCE.categories();
        final EmojiProvider provider = EmojiManager.INSTANCE.provider();
        final LinearLayout tabStrip = mBinding.emojiViewTab;
        // Tabs appear in the strip in the order they are added: search, then the categories in
        // provider order, then backspace.
        addTab(inflater, tabStrip, R_2.drawable.emoji_search).setOnClickListener(
                new EmojiClickListener(this, 1));
        mCategoryTabs = new ImageButton[categories.length];
        for (int i = 0; i < categories.length; i++) {
            // Copies the loop index into a final local, so the lambda for tab i switches the pager
            // to page i.
            final int page = i;
            // A provider that is not an EmojiAndroidProvider gives icon 0, which leaves the tab
            // without an image.
            final int icon = provider instanceof EmojiAndroidProvider
                    ? ((EmojiAndroidProvider) provider).getIcon(categories[i]) : 0;
            mCategoryTabs[i] = addTab(inflater, tabStrip, icon);
            mCategoryTabs[i].setOnClickListener(v -> mBinding.emojiViewPager.setCurrentItem(page));
        }
        addTab(inflater, tabStrip, R_2.drawable.emoji_backspace).setOnClickListener(
                new EmojiClickListener(this, 0));

        mBinding.emojiViewPager.setAdapter(new CategoryPagerAdapter(categories));
        // Keeps the tab tints in step with the page, whether it was reached by swiping or by a tab
        // click.
        mBinding.emojiViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                selectTab(position);
            }
        });
        // ViewPager does not call onPageSelected for its first page, so without this posted step
        // no tab would be marked at start.
        post(new SwitchRunnable(this, 4));
    }

    /**
     * The tab starts with the secondary tint and is returned so the caller can attach its
     * listener.
     */
    private ImageButton addTab(final LayoutInflater inflater, final LinearLayout tabStrip,
            final int icon) {
        final ImageButton tab = EmojiViewCategoryBinding.inflate(inflater, tabStrip, false).getRoot();
        tab.setImageResource(icon);
        tab.setImageTintList(ColorStateList.valueOf(mTheming.secondaryColor));
        tabStrip.addView(tab);
        return tab;
    }

    /**
     * With eight tabs, position 2 tints tab 2 primary and marks it selected, and the other seven
     * get the secondary tint. A position outside the array leaves every tab unselected.
     */
    private void selectTab(final int position) {
        for (int i = 0; i < mCategoryTabs.length; i++) {
            mCategoryTabs[i].setImageTintList(ColorStateList.valueOf(
                    i == position ? mTheming.primaryColor : mTheming.secondaryColor));
            mCategoryTabs[i].setSelected(i == position);
        }
    }

    /** Posted by setUp: marks the tab of the page shown once the pager has its adapter. */
    public static void runPostedTask(final EmojiView view) {
        view.selectTab(view.mBinding.emojiViewPager.getCurrentItem());
    }

    /** An emoji (or a variant) clicked in a page or in the variant popup. */
    public static void handleEmojiClick(final EmojiView view, final EmojiImageView emojiView,
            final Emoji emoji) {
        // The popup is dismissed on every emoji click, whether the pick came from a grid or from
        // the popup.
        view.mVariantPopup.dismiss();
        view.input(emoji);
    }

    public static void handleSearchEmojiClick(final EmojiView view, final Emoji emoji) {
        view.input(emoji);
    }

    /** Backspace: deletes the selection, or the emoji or character before the cursor. */
    public static void onPrimaryActionClick(final EmojiView view, final View v) {
        final EditText editText = view.mEditText;
        if (editText != null) {
            final Editable text = editText.getText();
            // The selection ends are sorted because a backwards selection has start after end.
            // Android reports -1 when there is no selection, which the start >= 0 check catches.
            final int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
            final int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
            if (start != end && start >= 0) {
                text.delete(start, end);
            } else if (end > 0) {
                // By default one code point is deleted, so a surrogate pair goes as a whole. For
                // example, a cursor at 5 after a two-char pair gives deleteFrom 3.
                int deleteFrom = Character.offsetByCodePoints(text, end, -1);
                // An emoji match ending exactly at the cursor widens the deletion to its start.
                // For example, a match from 4 to 10 with the cursor at 10 deletes chars 4 to 10 in
                // one press.
                for (final kotlin.Triple<Emoji, Integer, Integer> found
                        : EmojiManager.INSTANCE.findAllEmojis(text)) {
                    if (found.getThird() == end) {
                        deleteFrom = found.getSecond();
                    }
                }
                text.delete(deleteFrom, end);
            }
        }
        // The listener is told on every press, even with no edit text or nothing deleted.
        if (view.mOnBackspaceClickListener != null) {
            view.mOnBackspaceClickListener.onEmojiBackspaceClick();
        }
    }

    /** Search: opens the search dialog over the activity. */
    public static void onSecondaryActionClick(final EmojiView view, final View v) {
        Context context = view.getContext();
        // Unwraps context wrappers until a FragmentActivity is found. If none is found, no dialog
        // opens.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof FragmentActivity) {
            EmojiSearchDialog.show((FragmentActivity) context, view.mDelegate, view.mTheming);
        }
    }

    private void input(final Emoji emoji) {
        if (mEditText != null) {
            // A -1 selection is clamped to 0, so with no selection the emoji goes at the text's
            // start. When start equals end, replace inserts rather than overwrites.
            final int start = Math.max(Math.min(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
            final int end = Math.max(Math.max(mEditText.getSelectionStart(), mEditText.getSelectionEnd()), 0);
            mEditText.getText().replace(start, end, emoji.getUnicode());
        }
        // The listener is called even when there is no edit text.
        if (mOnEmojiClickListener != null) {
            mOnEmojiClickListener.onEmojiClick(emoji);
        }
    }

    /** One grid of emojis per category. */
    private final class CategoryPagerAdapter extends PagerAdapter {
        private final EmojiCategory[] mCategories;

        CategoryPagerAdapter(final EmojiCategory[] categories) {
            mCategories = categories;
        }

        @Override
        public int getCount() {
            return mCategories.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Each page is a new RecyclerView. The view itself is the page key, which
            // isViewFromObject compares by identity and destroyItem removes.
            final RecyclerView grid = new RecyclerView(container.getContext());
            final int columnWidth = getResources().getDimensionPixelSize(
                    R_2.dimen.emoji_grid_view_column_width);
            // The column count is screen width divided by column width, at least 1. Both max
            // guards rule out dividing by zero and a grid of zero columns. For example, 1080 px
            // over 120 px gives 9 columns.
            final int columns = Math.max(1,
                    getResources().getDisplayMetrics().widthPixels / Math.max(1, columnWidth));
            grid.setLayoutManager(new GridLayoutManager(container.getContext(), columns));
            grid.setAdapter(new EmojiGridAdapter(mCategories[position].getEmojis()));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position,
                @NonNull final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            return view == object;
        }
    }

    private final class EmojiGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Emoji> mEmojis;

        EmojiGridAdapter(final List<Emoji> emojis) {
            mEmojis = emojis;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                final int viewType) {
            final EmojiImageView cell = EmojiAdapterItemEmojiBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            // Every cell shares this view's delegate and its single variant popup.
            cell.setClickDelegate(mDelegate);
            cell.setVariantPopup(mVariantPopup);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(cell) { };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                final int position) {
            ((EmojiImageView) holder.itemView).setEmoji(mEmojis.get(position));
        }

        @Override
        public int getItemCount() {
            return mEmojis.size();
        }
    }
}
