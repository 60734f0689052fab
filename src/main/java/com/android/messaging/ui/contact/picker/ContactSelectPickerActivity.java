/*
 * Shows all phone numbers as a searchable list with checkmarks and returns the chosen contacts as
 * text. The list's cursor always comes from the adapter's filter query, which runs on each search
 * edit and again whenever the contact loader reports new data. isContactSelected reads
 * selectedDestinations, while refreshSelection and shareSelectedContacts read selectedRecipients.
 * Whatever changes the selection therefore has to update both and then call refreshSelection.
 * shareSelectedContacts builds the result and finishes the activity.
 */
package com.android.messaging.ui.contact.picker;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.android.ex.chips.RecipientEntry;
import com.android.messaging.R;
import com.android.messaging.databinding.ActivityContactSelectBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.ContactListItemData;
import com.android.messaging.datamodel.data.ContactPickerData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.contact.ContactListItemView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Picks contacts to send in a message: taps add numbers to the selection, the search field
 * narrows the list, and the text / vCard buttons hand the selection back to the caller
 * (EXTRA_TEXT, typed text/plain or text/x-vcard).
 */
public class ContactSelectPickerActivity extends BugleActionBarActivity implements
        ContactPickerData.ContactPickerDataListener, ContactListItemView.HostInterface {
    /**
     * Holds numbers as strings; a change shows on a row only when that row is next bound.
     */
    public final HashSet<String> selectedDestinations = new HashSet<>();
    /**
     * Its order is the order of the entries in the shared result.
     */
    public final ArrayList<RecipientEntry> selectedRecipients = new ArrayList<>();
    public AutoCompleteTextView searchInput;

    private final Binding<ContactPickerData> mContactBinding = BindingBase.createBinding(this);
    private ActivityContactSelectBinding mBinding;
    private ContactPickerAdapter mAdapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityContactSelectBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());
        searchInput = mBinding.recipientTextView;
        searchInput.setHint(R.string.send_contact_search_hint);
        mAdapter = new ContactPickerAdapter(this, this);
        // The search text narrows the list to the names and numbers that contain it.
        mAdapter.setFilterQueryProvider(constraint -> {
            if (TextUtils.isEmpty(constraint)) {
                // An empty search lists every phone number, sorted by display name.
                return getContentResolver().query(Phone.CONTENT_URI,
                        ContactPickerData.PHONES_PROJECTION, null, null, Phone.DISPLAY_NAME);
            }
            // Matches text contained in either column, e.g. "55" finds any name or number holding
            // 55; the text goes in as a bound argument, and % or _ inside it act as LIKE
            // wildcards.
            final String like = "%" + constraint + "%";
            return getContentResolver().query(Phone.CONTENT_URI,
                    ContactPickerData.PHONES_PROJECTION,
                    Phone.DISPLAY_NAME + " LIKE ? OR " + Phone.NUMBER + " LIKE ?",
                    new String[] { like, like }, Phone.DISPLAY_NAME);
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs the query again; the filter drops a pending request when a newer
                // one arrives.
                mAdapter.getFilter().filter(s);
            }
        });
        mBinding.allContactsList.setAdapter(mAdapter);
        mBinding.allContactsList.setOnItemClickListener(new RecipientClickListener(this, mAdapter));
        mBinding.allContactsList.setOnScrollListener(new HideKeyboardScrollListener(this));
        mBinding.contactSelectTypeTextContainer.setOnClickListener(new TypeClickListener(this, 0));
        mBinding.contactSelectTypeVcardContainer.setOnClickListener(new TypeClickListener(this, 1));
        // The selection starts empty, so this hides the send buttons at first.
        refreshSelection();

        // Bound only after the list and searchInput are set up, because the load callbacks use
        // both.
        mContactBinding.bind(DataModel.get().createContactPickerData(this, this));
        mContactBinding.getData().init(getLoaderManager(), mContactBinding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mContactBinding.isBound()) {
            mContactBinding.unbind();
        }
        // Releases the cursor the last filter gave the adapter; changeCursor closes it.
        mAdapter.changeCursor(null);
    }

    /** The send buttons show only while something is selected. */
    public void refreshSelection() {
        mBinding.contactSelectTypeContainer.setVisibility(
                selectedRecipients.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Hands the selection back: "text" as name and number lines, any other type as vCards. */
    public void shareSelectedContacts(final String type) {
        final StringBuilder out = new StringBuilder();
        // Any type other than exactly "text" gives vCards.
        final boolean text = "text".equals(type);
        for (final RecipientEntry entry : selectedRecipients) {
            if (text) {
                // A blank line goes between entries and none before the first: Ann 555-0100 and
                // Bob 555-0199 give "Ann\n555-0100\n\nBob\n555-0199".
                if (out.length() > 0) {
                    out.append("\n\n");
                }
                out.append(entry.getDisplayName()).append('\n').append(entry.getDestination());
            } else {
                // Each entry becomes its own vCard 3.0 block with CRLF line ends, and the blocks
                // run back to back in one string.
                out.append("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:").append(entry.getDisplayName())
                        .append("\r\nTEL:").append(entry.getDestination())
                        .append("\r\nEND:VCARD\r\n");
            }
        }
        // An empty selection still returns RESULT_OK with empty text.
        final Intent result = new Intent();
        result.setType(text ? "text/plain" : "text/x-vcard");
        result.putExtra(Intent.EXTRA_TEXT, out.toString());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onAllContactsCursorUpdated(final Cursor data) {
        mContactBinding.ensureBound();
        // Each load runs the search's own query again, so the list keeps the search and the
        // adapter never holds (and closes) the loader's cursor.
        mAdapter.getFilter().filter(searchInput.getText());
    }

    @Override
    public void onFrequentContactsCursorUpdated(final Cursor data) {
        // The frequent list is not shown here, so only the binding check runs.
        mContactBinding.ensureBound();
    }

    @Override
    public void onContactCustomColorLoaded(final ContactPickerData data) {
        mContactBinding.ensureBound(data);
    }

    /** A row's own click goes on to the list, whose item listener adds it to the selection. */
    @Override
    public void onContactListItemClicked(final ContactListItemData item, final View view) {
        // The position and id come from the row's place in the list, so the item listener gets the
        // same values a direct tap on the list would give.
        final int position = mBinding.allContactsList.getPositionForView(view);
        mBinding.allContactsList.performItemClick(view, position, mAdapter.getItemId(position));
    }

    @Override
    public boolean isContactSelected(final ContactListItemData item) {
        // Compares the row's number text with the stored strings exactly, so the same number in
        // another format, such as 5550100 against 555-0100, does not match.
        return item.getDestination() != null
                && selectedDestinations.contains(item.getDestination().toString());
    }
}
