// The emoji set the emoji keyboard shows: the emoticon module's Google-compat provider, whose category drawables
// (emoji_googlecompat_category_*) are in the app. The app installs it at start (EmojiManager.install). Eight
// categories of common emoji; each emoji is drawn as its own Unicode text.
package com.soltetix.emoticon.emoji.googlecompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.Emoji;
import com.soltetix.emoticon.emoji.EmojiAndroidProvider;
import com.soltetix.emoticon.emoji.EmojiCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GoogleCompatEmojiProvider implements EmojiAndroidProvider {
    /**
     * Each row holds a category name and its emojis' unicode, split on single spaces by the
     * constructor. So no emoji text may contain a space, and two spaces in a row would give an
     * empty emoji. The name also picks the tab icon in getIcon.
     */
    private static final String[][] CATEGORIES = {
            { "smileysandpeople", "\uD83D\uDE00 \uD83D\uDE02 \uD83D\uDE0A \uD83D\uDE0D \uD83D\uDE18 \uD83D\uDE0E"
                    + " \uD83E\uDD14 \uD83D\uDE22 \uD83D\uDE21 \uD83D\uDC4D \uD83D\uDC4B \uD83D\uDE4F" },
            { "animalsandnature", "\uD83D\uDC36 \uD83D\uDC31 \uD83D\uDC3B \uD83D\uDC38 \uD83C\uDF35 \uD83C\uDF38" },
            { "foodanddrink", "\uD83C\uDF4E \uD83C\uDF55 \uD83C\uDF54 \uD83C\uDF70 \u2615 \uD83C\uDF7A" },
            { "activities", "\u26BD \uD83C\uDFC0 \uD83C\uDFBE \uD83C\uDFAE \uD83C\uDFB8 \uD83C\uDF89" },
            { "travelandplaces", "\uD83D\uDE97 \u2708 \uD83D\uDE80 \uD83C\uDFE0 \uD83C\uDF0D \u26F0" },
            { "objects", "\uD83D\uDCF1 \uD83D\uDCBB \uD83D\uDCF7 \uD83D\uDCA1 \uD83D\uDCDA \uD83C\uDF81" },
            { "symbols", "\u2764 \uD83D\uDC94 \u2705 \u274C \u2B50 \uD83D\uDD25" },
            { "flags", "\uD83C\uDFC1 \uD83D\uDEA9 \uD83C\uDFF3" },
    };

    /**
     * Holds one Category per row, in the same order, so the row order is the tab and page order.
     */
    private final Category[] mCategories = new Category[CATEGORIES.length];

    public GoogleCompatEmojiProvider() {
        for (int i = 0; i < CATEGORIES.length; i++) {
            final List<Emoji> emojis = new ArrayList<>();
            for (final String unicode : CATEGORIES[i][1].split(" ")) {
                // The emojis have no shortcodes and no variants. So EmojiManager.search, which
                // matches shortcodes, never finds them, and a long click opens no variant popup.
                emojis.add(new Emoji(unicode, Collections.<String>emptyList(), Collections.<Emoji>emptyList()));
            }
            mCategories[i] = new Category(CATEGORIES[i][0], emojis);
        }
    }

    @Override
    public EmojiCategory[] getCategories() {
        // Returns the array itself, so every caller shares it.
        return mCategories;
    }

    @Override
    public void release() {
    }

    @Override
    public int getIcon(final EmojiCategory category) {
        // The cast means only this provider's categories are accepted; any other EmojiCategory
        // throws ClassCastException. An unknown name falls through to the flags icon.
        switch (((Category) category).mName) {
            case "smileysandpeople": return R_2.drawable.emoji_googlecompat_category_smileysandpeople;
            case "animalsandnature": return R_2.drawable.emoji_googlecompat_category_animalsandnature;
            case "foodanddrink": return R_2.drawable.emoji_googlecompat_category_foodanddrink;
            case "activities": return R_2.drawable.emoji_googlecompat_category_activities;
            case "travelandplaces": return R_2.drawable.emoji_googlecompat_category_travelandplaces;
            case "objects": return R_2.drawable.emoji_googlecompat_category_objects;
            case "symbols": return R_2.drawable.emoji_googlecompat_category_symbols;
            default: return R_2.drawable.emoji_googlecompat_category_flags;
        }
    }

    @Override
    public Drawable getDrawable(final Emoji emoji, final Context context) {
        // Returns a new drawable on each call with empty bounds; the caller sets its size before
        // it is drawn.
        return new TextDrawable(emoji.getUnicode());
    }

    private static final class Category implements EmojiCategory {
        final String mName;
        final List<Emoji> mEmojis;

        Category(final String name, final List<Emoji> emojis) {
            mName = name;
            mEmojis = emojis;
        }

        @Override
        public List<Emoji> getEmojis() {
            return mEmojis;
        }

        @Override
        public Map<String, String> getCategoryNames() {
            // The name is given only under the "en" key.
            return Collections.singletonMap("en", mName);
        }
    }

    /** The emoji's text, as large as the bounds, centred in them. */
    private static final class TextDrawable extends Drawable {
        private final String mText;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(final String text) {
            mText = text;
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(final Canvas canvas) {
            final Rect bounds = getBounds();
            // The text size is 80% of the bounds height, so 60 px bounds give 48 px text. With
            // empty bounds the size is 0 and nothing shows.
            mPaint.setTextSize(bounds.height() * 0.8f);
            // Moves the baseline so the glyph's ascent-to-descent box is centred. For example,
            // ascent -40 and descent 10 put the baseline 15 px below the centre.
            canvas.drawText(mText, bounds.exactCenterX(),
                    bounds.exactCenterY() - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }

        @Override
        public void setAlpha(final int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(final ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the glyph covers only part of the bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
