package com.soltetix.emoticon.emoji.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.soltetix.emoticon.emoji.Emoji;
import com.soltetix.emoticon.emoji.EmojiAndroidProvider;
import com.soltetix.emoticon.emoji.EmojiManager;

import app.listeners.ClickDispatcher;

/**
 * One square emoji cell. A click hands its emoji to the click delegate; a long click on an emoji
 * with variants opens the variant popup.
 */
public class EmojiImageView extends AppCompatImageView {
    private Emoji mEmoji;
    private EmojiVariantDelegate mClickDelegate;
    private EmojiVariantPopup mVariantPopup;

    public EmojiImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(this, 28));
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                if (mEmoji == null || mVariantPopup == null || !mEmoji.getBase().hasVariants()) {
                    return false;
                }
                mVariantPopup.show(EmojiImageView.this, mEmoji.getBase());
                return true;
            }
        });
    }

    /** The click on a cell: its emoji goes to the delegate. */
    public static void flip(final EmojiImageView view, final View v) {
        if (view.mClickDelegate != null && view.mEmoji != null) {
            view.mClickDelegate.onEmojiClick(view, view.mEmoji);
        }
    }

    public Emoji getEmoji() {
        return mEmoji;
    }

    /** Shows emoji with the installed provider's image (none if the provider draws no images). */
    public void setEmoji(final Emoji emoji) {
        mEmoji = emoji;
        Drawable drawable = null;
        if (EmojiManager.INSTANCE.provider() instanceof EmojiAndroidProvider) {
            drawable = ((EmojiAndroidProvider) EmojiManager.INSTANCE.provider())
                    .getDrawable(emoji, getContext());
        }
        setImageDrawable(drawable);
        setContentDescription(emoji.getUnicode());
    }

    public void setClickDelegate(final EmojiVariantDelegate delegate) {
        mClickDelegate = delegate;
    }

    public void setVariantPopup(final EmojiVariantPopup variantPopup) {
        mVariantPopup = variantPopup;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
