/*
 * Bottom sheet that shows one link found in a message: sender name, time, avatar and the link
 * text. It can copy the link to the clipboard or hand off to the chat. getInstance packs the
 * MessageLinkModel fields into the arguments Bundle, and initialize reads them back by the same
 * keys, so the two must stay in step. The "see in chat" action is delegated to a listener the
 * caller sets separately.
 */
package com.android.messaging.ui.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.android.messaging.R;
import com.android.messaging.databinding.DialogBottomMessageLinkBinding;
import com.android.messaging.util.Dates;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.base.dialog.BaseBindingBottomSheetDialog;

public class LinkPanelBottomDialog extends BaseBindingBottomSheetDialog<DialogBottomMessageLinkBinding> {
    private OnLinkItemClickListener mOnLinkItemClickListener;

    /**
     * Replaces the system clipboard's primary clip with the plain text; the label is what the
     * clipboard shows for the copied item.
     */
    private void copyText(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Messages Text", content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Only name, timestamp, text and icon travel into the dialog. The conversation and message ids
     * are not stored, so any navigation must come from the listener.
     */
    public static LinkPanelBottomDialog getInstance(MessageLinkModel model) {
        LinkPanelBottomDialog dialog = new LinkPanelBottomDialog();
        Bundle argument = new Bundle();
        argument.putString("arg_name", model.getName());
        argument.putLong("arg_time", model.getTimestamp());
        argument.putString("arg_link", model.getText());
        // Key "art_icon" is read back under the same string in initialize; renaming one side alone
        // leaves the avatar URI null.
        argument.putString("art_icon", model.getIcon());

        dialog.setArguments(argument);
        return dialog;
    }

    @Override
    public DialogBottomMessageLinkBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogBottomMessageLinkBinding.inflate(inflater, container, false);
    }

    @Override
    public void initialize() {
        super.initialize();

        Bundle bundle = getArguments();
        // With no arguments, the views stay unbound and no click handlers are attached.
        if (bundle == null) return;
        // Captured once so the copy handler uses the link the dialog was built with.
        String linkText = bundle.getString("arg_link");
        getMViewBinding().tvName.setText(bundle.getString("arg_name"));
        // The stored timestamp is formatted by Dates; an absent key reads as 0.
        getMViewBinding().tvTime.setText(Dates.getMessageTimeString(bundle.getLong("arg_time")));
        getMViewBinding().tvLink.setText(linkText);
        getMViewBinding().ciAvatar.setImageResourceUri(UriUtil.uriFromString(bundle.getString("art_icon")));
        getMViewBinding().ivPreview.setImageDrawable(ResourcesCompat
                .getDrawable(getContext().getResources(), R.drawable.ic_link, null));

        getMViewBinding().tvCopy.setOnClickListener(v -> {
            Context context = getContext();
            copyText(context, linkText);
            // Allows dismissing even after the host's state has been saved, without throwing.
            dismissAllowingStateLoss();
        });

        getMViewBinding().tvSeeInChat.setOnClickListener(v -> onSeeInChat(v));
    }

    /**
     * The listener is optional. The sheet closes whether or not one is set.
     */
    void onSeeInChat(View view) {
        if (mOnLinkItemClickListener != null) {
            mOnLinkItemClickListener.onChat();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Not stored in the arguments Bundle, so it must be set again on each new dialog instance.
     */
    public void setOnLinkItemClickListener(OnLinkItemClickListener onLinkItemClickListener) {
        mOnLinkItemClickListener = onLinkItemClickListener;
    }

    public interface OnLinkItemClickListener {
        void onChat();
    }
}
