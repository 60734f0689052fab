/*
 * Adapts cursor rows to the frequent-contact RecyclerView. CursorRecyclerAdapter calls
 * createViewHolder for a holder wrapping a ContactListItemView, and bindViewHolder to fill that
 * holder from the cursor. Each holder binds its row with the single host given at construction, so
 * clicks and selection checks from every item go to that one host.
 */
package com.android.messaging.ui.contact;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.CursorRecyclerAdapter;

public class FrequentContactListAdapter
        extends CursorRecyclerAdapter<FrequentContactListAdapter.FrequentViewHolder> {
    private final ContactListItemView.HostInterface mClivHostInterface;

    public class FrequentViewHolder extends RecyclerView.ViewHolder {
        ContactListItemView contactListItemView;

        public FrequentViewHolder(@NonNull View view) {
            super(view);
            this.contactListItemView = view.findViewById(R.id.top_contact_list_item);
        }

        public void bind(Cursor cursor) {
            this.contactListItemView.bind(cursor,
                    FrequentContactListAdapter.this.mClivHostInterface);
        }
    }

    public FrequentContactListAdapter(Context context, Cursor cursor,
                                      ContactListItemView.HostInterface hostInterface) {
        super(context, cursor, 0);
        // Stable ids let RecyclerView match items across data changes by id rather than by
        // position.
        setHasStableIds(true);
        this.mClivHostInterface = hostInterface;
    }

    @Override // com.android.messaging.ui.CursorRecyclerAdapter
    public void bindViewHolder(FrequentViewHolder frequentViewHolder, Context context,
                               Cursor cursor) {
        frequentViewHolder.bind(cursor);
    }

    @Override // com.android.messaging.ui.CursorRecyclerAdapter
    public FrequentViewHolder createViewHolder(Context context,
                                                      ViewGroup viewGroup, int i) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // the RecyclerView.
        return new FrequentViewHolder(LayoutInflater.from(context).inflate(R.layout.top_contact_list_item_view, null));
    }
}
