/*
 * Holds one conversation search result row for a RecyclerView, keeping the owning adapter, the row
 * view and its text, contact-icon and avatar views. Both text views get the theme's list colors
 * once, when the holder is built.
 */
package ui.search;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.ThemeHolder;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.search.adapter.ConversationSearchAdapter;
import com.soltetix.customize.view.TypefacedTextView;

public final class ConversationSearchViewHolder extends RecyclerView.ViewHolder {

    public final ConversationSearchAdapter adapter;

    public final View rootView;
    public final TypefacedTextView titleView;
    public final TypefacedTextView subtitleView;
    public final ContactIconView contactIcon;
    public final ImageView avatarView;

    public ConversationSearchViewHolder(ConversationSearchAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.rootView = itemView;

        titleView = itemView.findViewById(R.id.primary_text);
        subtitleView = itemView.findViewById(R.id.secondary_text);
        contactIcon = itemView.findViewById(R.id.contact_icon_view);
        avatarView = itemView.findViewById(R.id.avatar_view);

        // The colors are read from ThemeHolder's static fields only at construction. Later theme
        // changes do not recolor holders that already exist.
        titleView.setTextColor(ThemeHolder.listTitleColor);
        subtitleView.setTextColor(ThemeHolder.listSubtitleColor);
    }
}
