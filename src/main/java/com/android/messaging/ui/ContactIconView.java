package com.android.messaging.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.messaging.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * A participant's round avatar. It loads the avatar from its URI (the default avatar when there is
 * none or it cannot be loaded) and, when it knows the contact, opens the contact's card on a tap.
 */
public class ContactIconView extends AppCompatImageView {
    private final int mIconSize;
    private long mContactId;
    private String mContactLookupKey;
    private String mNormalizedDestination;
    private boolean mImageClickHandlerDisabled;

    public ContactIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContactIconView);
        mIconSize = a.getDimensionPixelSize(R.styleable.ContactIconView_iconSizez, 0);
        a.recycle();
        setOnClickListener(v -> {
            if (mImageClickHandlerDisabled) {
                return;
            }
            if (mContactId > 0 && !TextUtils.isEmpty(mContactLookupKey)) {
                Uri contactUri = ContactsContract.Contacts.getLookupUri(mContactId,
                        mContactLookupKey);
                ContactsContract.QuickContact.showQuickContact(getContext(), this, contactUri,
                        ContactsContract.QuickContact.MODE_LARGE, null);
            } else if (!TextUtils.isEmpty(mNormalizedDestination)) {
                // No contact yet: the contacts app shows a match or offers to create one.
                String scheme = mNormalizedDestination.contains("@") ? "mailto" : "tel";
                Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT,
                        Uri.fromParts(scheme, mNormalizedDestination, null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    public void setImageResourceUri(Uri uri) {
        setImageResourceUri(uri, 0, null, null);
    }

    /**
     * Shows the avatar at uri for the contact with this id and lookup key; the destination is the
     * participant's normalized phone number or address.
     */
    public void setImageResourceUri(Uri uri, long contactId, String contactLookupKey,
            String normalizedDestination) {
        mContactId = contactId;
        mContactLookupKey = contactLookupKey;
        mNormalizedDestination = normalizedDestination;
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(R.drawable.default_contact_avatar)
                .error(R.drawable.default_contact_avatar);
        if (mIconSize > 0) {
            options = options.override(mIconSize);
        }
        Glide.with(this).load(uri).apply(options).into(this);
    }

    public void setImageClickHandlerDisabled(boolean disabled) {
        mImageClickHandlerDisabled = disabled;
        setClickable(!disabled);
    }
}
