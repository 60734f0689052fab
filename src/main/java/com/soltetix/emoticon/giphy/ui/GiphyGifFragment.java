package com.soltetix.emoticon.giphy.ui;

import android.os.Bundle;

/** A GIF tab of the GIF chooser: one category (empty: trending). */
public final class GiphyGifFragment extends GiphyFragment {
    /**
     * themeColor, themeTextColor, emptyText and loading are the chooser's look; the grid keeps
     * its layout's.
     */
    public static GiphyFragment newInstance(final String category, final int maxFileSize,
            final String language, final int themeColor, final int themeTextColor,
            final String emptyText, final String loading, final String errorText) {
        final GiphyGifFragment fragment = new GiphyGifFragment();
        final Bundle args = new Bundle();
        args.putString(ARG_QUERY, category);
        args.putInt(ARG_MAX_FILE_SIZE, maxFileSize);
        args.putString(ARG_LANGUAGE, language);
        args.putString(ARG_ERROR_TEXT, errorText);
        fragment.setArguments(args);
        return fragment;
    }
}
