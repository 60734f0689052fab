/*
 * Copies each text set on the view into a SpannableStringBuilder and has EmojiManager put image
 * spans over its emojis before the TextView stores it. The image size is the emojiSize attribute
 * read in the constructor, or else the paint's ascent-to-descent height.
 */
package com.soltetix.emoticon.emoji;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.soltetix.emoticon.R;

/** A TextView that draws the installed set's emoji images over the emojis of its text. */
public class EmojiTextView extends AppCompatTextView {
    private float mEmojiSize;

    public EmojiTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        mEmojiSize = EmojiManagers.init(this, attrs, R.styleable.EmojiTextView,
                R.styleable.EmojiTextView_emojiSize);
        // The superclass constructor already set the XML text through the override while
        // mEmojiSize was still 0, so the text is set again to use the attribute size.
        setText(getText());
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        if (isInEditMode() || !EmojiManager.INSTANCE.isInstalled()) {
            super.setText(text, type);
            return;
        }
        final SpannableStringBuilder spannable = new SpannableStringBuilder(text == null ? "" : text);
        final Paint.FontMetrics fm = getPaint().getFontMetrics();
        EmojiManager.INSTANCE.replaceWithImages(getContext(), spannable,
                mEmojiSize != 0f ? mEmojiSize : fm.descent - fm.ascent);
        super.setText(spannable, type);
    }
}
