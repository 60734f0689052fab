/*
 * Emoji page of the picker. When the view is created, it inflates its layout and reads icon,
 * background, text and empty-state colors from resources, plus the current theme color. If the
 * emoji manager is installed, it adds an EmojiView wired to the compose field with those colors;
 * otherwise it shows the empty container. The tab icon and description, action bar title and type
 * bit come from fixed resources and constants.
 */
package com.android.messaging.ui.emojipicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.android.messaging.R;
import com.android.messaging.ui.PlainTextEditText;
import com.soltetix.emoticon.emoji.Emoji;
import com.soltetix.emoticon.emoji.EmojiManager;
import com.soltetix.emoticon.emoji.EmojiTheming;
import com.soltetix.emoticon.emoji.EmojiView;
import com.soltetix.emoticon.emoji.listeners.OnEmojiBackspaceClickListener;
import com.soltetix.emoticon.emoji.listeners.OnEmojiClickListener;

import app.customize.ThemeHolder;

public class EmojiMediaChooser extends EmojiChooser {
    /**
     * Stays null when the one-argument constructor is used, and is passed as is to
     * EmojiView.setUp.
     */
    private PlainTextEditText mComposeEditText;
    private FrameLayout mEmptyLayout;

    public EmojiMediaChooser(EmojiPicker emojiPicker) {
        super(emojiPicker);
    }

    @Override
    public View createView(ViewGroup container) {
        // The view is not attached here; the pager's container takes care of that.
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.emoji_media_chooser_fragment,
                container, false /*attachToRoot*/);
        mEmptyLayout = root.findViewById(R.id.empty_container);
        int icon = root.getContext().getResources().getColor(R.color.message_list_search_icon_color);
        // Read once for each createView call. setThemeColor is not overridden here, so later theme
        // changes only take effect when the view is created again.
        int primary = ThemeHolder.themeColor;
        int background = root.getContext().getResources().getColor(R.color.emoji_background_color);
        int textColor = root.getContext().getResources().getColor(R.color.action_bar_title_dark);
        int emptyView = root.getContext().getResources().getColor(R.color.emoji_add_title_color);
        // A new EmojiView is built on every createView call while the manager is installed.
        if (EmojiManager.INSTANCE.isInstalled()) {
            EmojiView mEmojiView = new EmojiView(root.getContext());
            mEmojiView.setUp(root,
                    new OnEmojiClickListener() {
                        @Override
                        public void onEmojiClick(@NonNull Emoji emoji) {
                        }
                    },
                    new OnEmojiBackspaceClickListener() {
                        @Override
                        public void onEmojiBackspaceClick() {
                        }
                    },
                    mComposeEditText,
                    new EmojiTheming(
                            icon,
                            emptyView,
                            primary,
                            background,
                            textColor,
                            emptyView)
            );
            // Added after the inflated children, so it is drawn on top of them.
            root.addView(mEmojiView);
        } else {
            // Show empty layout
            mEmptyLayout.setVisibility(View.VISIBLE);
        }

        return root;
    }

    public EmojiMediaChooser(EmojiPicker emojiPicker, PlainTextEditText mComposeEditText) {
        super(emojiPicker);
        this.mComposeEditText = mComposeEditText;
    }

    @Override
    public int getActionBarTitleResId() {
        return R.string.emoji_chooser_action_bar_title;
    }

    @Override
    public int getIconDescriptionResource() {
        return com.soltetix.emoticon.R.string.emoji_emoticon;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_emoji_tab_recent;
    }

    @Override
    public int getSupportedEmojiTypes() {
        // The picker enables this chooser when its supported-type mask shares a bit with this
        // value.
        return EmojiPicker.MEDIA_TYPE_EMOJI;
    }
}
