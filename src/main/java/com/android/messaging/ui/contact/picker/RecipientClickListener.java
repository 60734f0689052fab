/*
 * Handles a tap on a contact suggestion. It adds the recipient to the activity's selection unless
 * that destination is already chosen, then clears the search box, refreshes the selection display
 * and hides the keyboard. The clicked view must be a ContactListItemView.
 */
package com.android.messaging.ui.contact.picker;

import android.view.View;
import android.widget.AdapterView;

import com.android.ex.chips.RecipientEntry;
import com.android.messaging.ui.contact.ContactListItemView;
import com.soltetix.architecture.util.KeyBoardUtil;

public final class RecipientClickListener implements AdapterView.OnItemClickListener {
    public final ContactSelectPickerActivity activity;
    public final ContactPickerAdapter adapter;

    public RecipientClickListener(ContactSelectPickerActivity contactSelectPickerActivity, ContactPickerAdapter contactPickerAdapter) {
        this.activity = contactSelectPickerActivity;
        this.adapter = contactPickerAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        RecipientEntry entry = ((ContactListItemView) view).getData().getRecipientEntry();
        // selectedDestinations keeps the same destination from being added twice. An entry with no
        // recipient is skipped, but the search reset below still runs.
        if (!(entry == null || (this.activity.selectedDestinations.contains(entry.getDestination())))) {
            this.activity.selectedDestinations.add(entry.getDestination());
            this.activity.selectedRecipients.add(entry);
            this.adapter.notifyDataSetChanged();
        }

        // Runs even when nothing was added, so tapping an already selected contact still clears
        // the query.
        this.activity.searchInput.setText("");
        this.activity.refreshSelection();
        KeyBoardUtil.INSTANCE.hideKeyboard(activity);
    }
}
