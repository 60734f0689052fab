/*
 * bind fills the avatar, name and details views from PersonItemData and keeps the data in mData
 * for subclasses. The views are looked up in onFinishInflate, inflating a default layout when none
 * is present, so bind must not be called before inflation has finished.
 */
package com.android.messaging.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.PersonItemData;

/** A person (a contact, a vCard entry): avatar, name and details; null data clears it. */
public class PersonItemView extends LinearLayout {
    protected PersonItemData mData;
    private ImageView mIcon;
    private TextView mName;
    private TextView mDetails;

    public PersonItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A layout that already provides a name view is used as it is; otherwise the vCard item
        // layout is inflated into this view.
        if (findViewById(R.id.name) == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.attachment_vcard_item_view, this,
                    true);
        }
        mIcon = findViewById(R.id.contact_icon);
        mName = findViewById(R.id.name);
        mDetails = findViewById(R.id.details);
    }

    public void bind(final PersonItemData data) {
        mData = data;
        if (data == null) {
            // On null, the texts and image are cleared, but the details view keeps whatever
            // visibility it had.
            mName.setText(null);
            mDetails.setText(null);
            mIcon.setImageDrawable(null);
            return;
        }
        mName.setText(data.getDisplayName());
        final String details = data.getDetails();
        mDetails.setText(details);
        // Empty or null details hide the row, leaving the name alone next to the avatar.
        mDetails.setVisibility(TextUtils.isEmpty(details) ? GONE : VISIBLE);
        mIcon.setImageURI(data.getAvatarUri());
    }
}
