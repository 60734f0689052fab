/*
 * Shows a horizontally scrolling panel of frequent contacts and relays each item's selection query
 * and click to whatever host was last passed in. The constructor inflates the panel layout, gives
 * the RecyclerView a horizontal LinearLayoutManager and an adapter that starts with no cursor, and
 * passes itself as the item host. changeCursor later swaps in data and stores the outer host. Item
 * callbacks are forwarded unchanged to that outer host, so changeCursor must have run with a
 * non-null host before any item asks about selection or is clicked.
 */
package com.android.messaging.ui.contact;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ContactListItemData;

public class FrequentContactHeaderView extends ConstraintLayout
        implements ContactListItemView.HostInterface {
    /**
     * Created once in the constructor and kept for the view's lifetime; this view is its item
     * host, so items call back into this class rather than into the outer host.
     */
    private final FrequentContactListAdapter mFrequentListAdapter;
    private HostInterface mHostInterface;

    @Override // com.android.messaging.ui.contact.ContactListItemView.HostInterface
    public boolean isContactSelected(ContactListItemData contactListItemData) {
        // Dereferences mHostInterface directly; it stays null until changeCursor has been called.
        return this.mHostInterface.isTopContactSelected(contactListItemData);
    }

    @Override // com.android.messaging.ui.contact.ContactListItemView.HostInterface
    public void onContactListItemClicked(ContactListItemData contactListItemData,
                                         View view) {
        this.mHostInterface.onTopContactListItemClicked(contactListItemData, view);
    }

    public FrequentContactHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public FrequentContactHeaderView(@NonNull Context context,
                                     @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FrequentContactHeaderView(@NonNull Context context,
                                     @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.top_contact_panel, this);
        RecyclerView recyclerView = findViewById(R.id.top_contact_recycler_view);
        this.mFrequentListAdapter = new FrequentContactListAdapter(context, null, this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal order
        // rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.mFrequentListAdapter);
    }

    public void changeCursor(Cursor cursor,
                             HostInterface hostInterface) {
        // The new cursor reaches the adapter before the host is stored; item callbacks read
        // mHostInterface only when they fire, so from then on they use the stored host.
        this.mFrequentListAdapter.changeCursor(cursor);
        this.mHostInterface = hostInterface;
    }

    public interface HostInterface {
        boolean isTopContactSelected(ContactListItemData contactListItemData);

        void onTopContactListItemClicked(ContactListItemData contactListItemData, View view);
    }
}
