package com.soltetix.emoticon.emoji;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.soltetix.customize.business.ringtone.SwitchRunnable;
import com.soltetix.emoticon.emoji.listeners.OnEmojiBackspaceClickListener;
import com.soltetix.emoticon.emoji.listeners.OnEmojiClickListener;

/**
 * An EmojiView in a popup window at the bottom of rootView's window, for an edit text outside the
 * media picker. toggle() opens it (once rootView is laid out) or closes it.
 */
public final class EmojiPopup {
    private final View mRootView;
    private final PopupWindow mPopupWindow;

    public EmojiPopup(final View rootView, final EditText editText,
            final OnEmojiClickListener onEmojiClickListener,
            final OnEmojiBackspaceClickListener onBackspaceClickListener,
            final EmojiTheming theming) {
        mRootView = rootView;
        final EmojiView emojiView = new EmojiView(rootView.getContext());
        emojiView.setUp(rootView, onEmojiClickListener, onBackspaceClickListener, editText, theming);
        mPopupWindow = new PopupWindow(emojiView, ViewGroup.LayoutParams.MATCH_PARENT,
                rootView.getResources().getDisplayMetrics().heightPixels / 3, false);
    }

    public void toggle() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mRootView.post(new SwitchRunnable(this, 3));
        }
    }

    /** Posted by toggle: shows the popup once the root view is attached. */
    public static void runPostedTask(final EmojiPopup popup) {
        if (popup.mRootView.getWindowToken() != null) {
            popup.mPopupWindow.showAtLocation(popup.mRootView, Gravity.BOTTOM, 0, 0);
        }
    }
}
