package com.soltetix.emoticon.emoji;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One emoji: its unicode text, the shortcodes it is searched by, and its variants (skin tones),
 * each of which knows this emoji as its base.
 */
public class Emoji {
    private final String mUnicode;
    private final List<String> mShortcodes;
    private final List<Emoji> mVariants;
    private Emoji mBase;

    public Emoji(@NonNull final String unicode, @NonNull final List<String> shortcodes,
            @NonNull final List<Emoji> variants) {
        mUnicode = unicode;
        mShortcodes = Collections.unmodifiableList(new ArrayList<>(shortcodes));
        mVariants = Collections.unmodifiableList(new ArrayList<>(variants));
        for (final Emoji variant : variants) {
            variant.mBase = this;
        }
    }

    @NonNull
    public String getUnicode() {
        return mUnicode;
    }

    @NonNull
    public List<String> getShortcodes() {
        return mShortcodes;
    }

    @NonNull
    public List<Emoji> getVariants() {
        return mVariants;
    }

    public boolean hasVariants() {
        return !mVariants.isEmpty();
    }

    /** The emoji this one is a variant of, or itself. */
    @NonNull
    public Emoji getBase() {
        Emoji base = this;
        while (base.mBase != null) {
            base = base.mBase;
        }
        return base;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof Emoji && ((Emoji) o).mUnicode.equals(mUnicode);
    }

    @Override
    public int hashCode() {
        return mUnicode.hashCode();
    }
}
