/*
 * Cursor adapter for the contact select picker. It starts with no cursor and no flags, and
 * inflates contact_list_item_view for each new row. Each row is bound with the host given at
 * construction, which then receives its taps and decides its checkmark.
 */
package com.android.messaging.ui.contact.picker;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.android.messaging.R;
import com.android.messaging.ui.contact.ContactListItemView;

/** The contacts' numbers of the picker list, one ContactListItemView per row. */
public class ContactPickerAdapter extends CursorAdapter {
    private final ContactListItemView.HostInterface mHost;

    public ContactPickerAdapter(final Context context, final ContactListItemView.HostInterface host) {
        super(context, null, 0);
        mHost = host;
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        // The layout's root must be a ContactListItemView, because bindView casts to it.
        return LayoutInflater.from(context).inflate(R.layout.contact_list_item_view, parent, false);
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        ((ContactListItemView) view).bind(cursor, mHost);
    }
}
