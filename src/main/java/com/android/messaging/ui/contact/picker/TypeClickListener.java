/*
 * Click handler that asks the activity to share the selected contacts, as plain text for type 0
 * and as vCard for any other type value.
 */
package com.android.messaging.ui.contact.picker;

import android.view.View;

public final class TypeClickListener implements View.OnClickListener {
    public final int type;
    public final ContactSelectPickerActivity activity;

    public TypeClickListener(ContactSelectPickerActivity contactSelectPickerActivity, int i) {
        this.type = i;
        this.activity = contactSelectPickerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any non-zero type, not only 1, falls through to vCard.
        switch (type) {
            case 0:
                activity.shareSelectedContacts("text");
                return;
            default:
                activity.shareSelectedContacts("vcard");
                return;
        }
    }
}
