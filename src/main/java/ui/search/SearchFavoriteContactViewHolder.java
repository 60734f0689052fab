/*
 * Holds one favorite-contact row for a RecyclerView. It keeps the owning adapter and the contact
 * item view, which is found by id once when the holder is built.
 */
package ui.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.contact.ContactListItemView;
import com.android.messaging.ui.search.adapter.SearchFavoriteContactAdapter;

public final class SearchFavoriteContactViewHolder extends RecyclerView.ViewHolder {

    public final SearchFavoriteContactAdapter adapter;

    public final ContactListItemView contactView;

    public SearchFavoriteContactViewHolder(SearchFavoriteContactAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        // The id lookup returns null if the row layout lacks it, and the null is stored unchanged.
        contactView = itemView.findViewById(R.id.contact_list_item);
    }
}
