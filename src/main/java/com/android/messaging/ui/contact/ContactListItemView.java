/*
 * Renders one phone row of a contact list and reports taps to a host. onFinishInflate caches the
 * child views, so bind works only on an inflated view. bind loads the cursor row into a single
 * ContactListItemData owned by this view, fills the texts and the icon, and asks the host whether
 * to show the row as selected. A click hands that same data object to the host, so its contents
 * change when the view is bound to another row.
 */
package com.android.messaging.ui.contact;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.ContactListItemData;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.util.Assert;

/** One contact (a name and one of its numbers) in a contact list; a tap goes to the host. */
public class ContactListItemView extends LinearLayout implements View.OnClickListener {

    /**
     * Implemented by each screen that hosts these rows; isContactSelected decides the checkmark
     * and the selected state at bind time.
     */
    public interface HostInterface {
        void onContactListItemClicked(ContactListItemData item, View view);

        boolean isContactSelected(ContactListItemData item);
    }

    /**
     * One data object per view, bound again on every bind rather than created per row.
     */
    private final ContactListItemData mData = DataModel.get().createContactListItemData();
    private HostInterface mHostInterface;
    private TextView mContactNameTextView;
    private TextView mContactDetailsTextView;
    private TextView mContactDetailTypeTextView;
    private ContactIconView mContactIconView;
    private ImageView mContactCheckmarkView;

    public ContactListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContactNameTextView = findViewById(R.id.contact_name);
        mContactDetailsTextView = findViewById(R.id.contact_details);
        mContactDetailTypeTextView = findViewById(R.id.contact_detail_type);
        mContactIconView = findViewById(R.id.contact_icon);
        mContactCheckmarkView = findViewById(R.id.contact_checkmark);
    }

    /** Fills the row from a row of ContactPickerData.PHONES_PROJECTION. */
    public void bind(final Cursor cursor, final HostInterface hostInterface) {
        Assert.notNull(hostInterface);
        mData.bind(cursor);
        mHostInterface = hostInterface;
        setOnClickListener(this);
        // A null destination gives null texts rather than failing here.
        final String destination = mData.getDestination() == null
                ? null : mData.getDestination().toString();
        // With no display name the number doubles as the name, e.g. an unnamed 555-0100 shows
        // 555-0100 on both lines.
        mContactNameTextView.setText(TextUtils.isEmpty(mData.getDisplayName())
                ? destination : mData.getDisplayName());
        mContactDetailsTextView.setText(destination);
        // The platform turns the numeric phone type into its standard label, e.g. TYPE_MOBILE
        // becomes Mobile; with no custom label passed, a custom type gets the generic label.
        mContactDetailTypeTextView.setText(Phone.getTypeLabel(getResources(),
                mData.getDestinationType(), null));
        mContactIconView.setImageResourceUri(mData.getPhotoUri(), mData.getContactId(),
                mData.getLookupKey(), destination);
        // Selection is read from the host only here, so the row matches the host's state as of its
        // last bind.
        final boolean selected = mHostInterface.isContactSelected(mData);
        setSelected(selected);
        mContactCheckmarkView.setVisibility(selected ? VISIBLE : GONE);
    }

    public ContactListItemData getData() {
        return mData;
    }

    /**
     * The detail type line uses the subtitle colour.
     */
    public void updateTextColor(final int titleColor, final int subtitleColor) {
        mContactNameTextView.setTextColor(titleColor);
        mContactDetailsTextView.setTextColor(subtitleColor);
        mContactDetailTypeTextView.setTextColor(subtitleColor);
    }

    @Override
    public void onClick(final View view) {
        // bind registers this listener only on the row itself, so the click must come from this
        // view.
        Assert.isTrue(view == this);
        mHostInterface.onContactListItemClicked(mData, view);
    }
}
