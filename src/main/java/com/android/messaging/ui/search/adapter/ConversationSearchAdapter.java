/*
 * Shows search hits as rows, one ConversationSearchModel per row, read from the public modelList
 * by position. Each row gets a title, a subtitle with the search key highlighted in the theme
 * colour, a click dispatcher and an avatar. The caller fills modelList and sets searchKey, then
 * notifies the adapter. Rows created here carry a reference to the adapter.
 */
package com.android.messaging.ui.search.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.appsettings.AppSettings;
import com.android.messaging.ui.search.ConversationSearchModel;
import com.android.messaging.util.AvatarUriUtil;
import com.android.messaging.util.TextUtil;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.util.BitmapUtils;

import java.util.ArrayList;

import app.customize.ThemeHolder;
import feedback.ui.DispatchClickListener;
import ui.search.ConversationClickListener;
import ui.search.ConversationSearchViewHolder;

/**
 * The messages of one conversation that match the search key; a tap opens the conversation at the
 * message.
 */
public class ConversationSearchAdapter extends RecyclerView.Adapter<ConversationSearchViewHolder> {

    public final ConversationClickListener clickListener;

    public final ArrayList<ConversationSearchModel> modelList = new ArrayList<>();

    /**
     * Read on every bind, so rows bound after it changes use the new key, while rows already on
     * screen keep their old highlight until they are rebound.
     */
    public String searchKey;

    private final String colorHex;

    public ConversationSearchAdapter(final ConversationClickListener clickListener) {
        this.clickListener = clickListener;
        // The mask drops the alpha byte and keeps the 24 RGB bits, so a theme colour of 0xFF2196F3
        // becomes "#2196F3", a form that HTML colour markup accepts.
        this.colorHex = String.format("#%06X", 0xFFFFFF & ThemeHolder.themeColor);
    }

    @NonNull
    @Override
    public ConversationSearchViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
            final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message_list_item_search, parent, false);
        return new ConversationSearchViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConversationSearchViewHolder holder,
            final int position) {
        final ConversationSearchModel model = modelList.get(position);
        // TextUtils.isEmpty treats null and "" alike, so a contact with no name shows its address
        // instead.
        holder.titleView.setText(TextUtils.isEmpty(model.getName())
                ? model.getAddress() : model.getName());
        // Messages with no text body fall back to the MMS subject.
        final String content = TextUtils.isEmpty(model.getContent())
                ? model.getMmsSubject() : model.getContent();
        final String highlighted = TextUtil.highlightText(holder.itemView.getContext(), content,
                searchKey, colorHex);
        // The highlighted string is parsed as HTML; an empty or null result clears the subtitle
        // instead of passing an empty string to the parser.
        holder.subtitleView.setText(TextUtils.isEmpty(highlighted) ? "" : Html.fromHtml(highlighted));
        holder.itemView.setOnClickListener(new DispatchClickListener(2, holder, model));

        final Uri avatarUri = UriUtil.uriFromString(model.getIcon());
        holder.contactIcon.setImageResourceUri(avatarUri, model.getParticipantContactId(),
                model.getParticipantLookupKey(), model.getParticipantDestination());
        // A remote-photo avatar ("r") is shown by contactIcon, so the overlay avatarView is
        // cleared. Any other type, or a null uri, gets the theme avatar.
        if (avatarUri != null && "r".equals(AvatarUriUtil.getAvatarType(avatarUri))) {
            holder.avatarView.setImageDrawable(null);
        } else {
            BitmapDrawable drawable = null;
            // With random contacts enabled the drawable stays null and avatarView is cleared.
            if (!AppSettings.isRandomContactEnabled()) {
                drawable = ThemeHolder.avatarBitmap;
                if (drawable == null) {
                    drawable = BitmapUtils.INSTANCE.getBitmapFromAsset(holder.itemView.getContext(),
                            ThemeHolder.avatarUrl);
                    // The asset is decoded once and cached in the static ThemeHolder field, so
                    // later binds in any adapter reuse the same drawable.
                    ThemeHolder.avatarBitmap = drawable;
                }
            }
            holder.avatarView.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }
}
