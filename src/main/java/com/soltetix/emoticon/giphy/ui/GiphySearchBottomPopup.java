/*
 * A popup view with a search field, a close button, a progress bar and a two-column grid.
 * initPopupContent builds the views and applies the colours. Pressing search or Enter trims the
 * text and calls search, which runs GiphyFragment.fetch on GiphyFragment's shared executor and
 * posts the outcome to the main thread: the error text on failure, the empty text when nothing was
 * found, and the grid otherwise. A tapped GIF goes through GiphyFragment.download with the
 * selected callback. mBinding and mAdapter are set only in initPopupContent, so search depends on
 * it having run first.
 */
package com.soltetix.emoticon.giphy.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lxj.xpopup.core.BasePopupView;
import com.soltetix.emoticon.databinding.DialogGifSearchViewBinding;
import com.soltetix.emoticon.giphy.util.ItemSelectedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A search field over a grid of the GIFs Giphy finds for it, at the bottom of the window. A
 * tapped GIF is downloaded and its file Uri goes to the selected callback.
 */
public class GiphySearchBottomPopup extends BasePopupView {
    private final int mMaxFileSize;
    private final String mLanguage;
    private final int mThemeColor;
    private final int mThemeTextColor;
    /**
     * Used as the search field's hint colour.
     */
    private final int mDefaultColor;
    /**
     * Passed to downloads and also shown in the hint view when a search fails.
     */
    private final String mErrorText;
    private final String mEmptyText;
    private ItemSelectedCallback mSelectedCallback;
    private DialogGifSearchViewBinding mBinding;
    private GiphyFragment.GifAdapter mAdapter;

    public GiphySearchBottomPopup(final Context context, final int maxFileSize,
            final String language, final int themeColor, final int themeTextColor,
            final int defaultColor, final String errorText, final String emptyText) {
        super(context);
        mMaxFileSize = maxFileSize;
        mLanguage = language;
        mThemeColor = themeColor;
        mThemeTextColor = themeTextColor;
        mDefaultColor = defaultColor;
        mErrorText = errorText;
        mEmptyText = emptyText;
    }

    public void setSelectedCallback(final ItemSelectedCallback callback) {
        mSelectedCallback = callback;
    }

    @Override
    protected void initPopupContent() {
        mBinding = DialogGifSearchViewBinding.inflate(LayoutInflater.from(getContext()), this, false);
        // Gravity.BOTTOM keeps the inflated content at the bottom of the popup's area, at its own
        // wrapped height.
        addView(mBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mAdapter = new GiphyFragment.GifAdapter(
                gif -> GiphyFragment.download(gif, mErrorText, mSelectedCallback));
        mBinding.recyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.loadingPb.setIndeterminateTintList(ColorStateList.valueOf(mThemeColor));
        mBinding.etGifSearch.setTextColor(mThemeTextColor);
        mBinding.etGifSearch.setHintTextColor(mDefaultColor);
        mBinding.emptyGifSearchHint.setText(mEmptyText);
        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.etGifSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search action and a hardware Enter key both start a search, and
            // returning true consumes the event. Any other action is passed on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(final String query) {
        if (query.isEmpty()) {
            // A blank query, for example "   " after the caller trims it, sends no request, and
            // the grid keeps its previous results.
            return;
        }
        mBinding.loadingPb.setVisibility(View.VISIBLE);
        // The hint is hidden while loading so a message from an earlier search does not show next
        // to the progress bar.
        mBinding.emptyGifSearchHint.setVisibility(View.GONE);
        final Handler main = new Handler(Looper.getMainLooper());
        GiphyFragment.EXECUTOR.execute(() -> {
            List<GiphyFragment.Gif> found;
            try {
                found = GiphyFragment.fetch(query, mLanguage, mMaxFileSize);
            } catch (java.io.IOException | org.json.JSONException e) {
                found = null;
            }
            final List<GiphyFragment.Gif> result = found;
            main.post(() -> {
                mBinding.loadingPb.setVisibility(View.GONE);
                if (result == null) {
                    // On failure the hint view is reused for the error text and the grid is
                    // cleared.
                    mBinding.emptyGifSearchHint.setText(mErrorText);
                    mBinding.emptyGifSearchHint.setVisibility(View.VISIBLE);
                    mAdapter.update(new ArrayList<>());
                    return;
                }
                // The text is reset to the empty text because an earlier failure may have left the
                // error text in place.
                mBinding.emptyGifSearchHint.setText(mEmptyText);
                mBinding.emptyGifSearchHint.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.update(result);
            });
        });
    }
}
