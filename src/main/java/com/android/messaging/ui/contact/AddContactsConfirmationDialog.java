/*
 * Builds an alert dialog whose body shows the participant's avatar and number. OK starts the
 * contacts app's insert screen with that number in the phone field, and Cancel only dismisses the
 * dialog. The object is its own OK listener, so the same context both shows the dialog and starts
 * the contacts screen.
 */
package com.android.messaging.ui.contact;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.Intents;
import android.provider.ContactsContract.RawContacts;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.messaging.R;
import com.android.messaging.ui.ContactIconView;

/**
 * Asks whether to add a participant to the contacts; yes opens the contacts app's new-contact
 * screen with the participant's number filled in.
 */
public class AddContactsConfirmationDialog implements DialogInterface.OnClickListener {
    private final Context mContext;
    private final Uri mAvatarUri;
    private final String mNormalizedDestination;

    public AddContactsConfirmationDialog(final Context context, final Uri avatarUri,
            final String normalizedDestination) {
        mContext = context;
        mAvatarUri = avatarUri;
        mNormalizedDestination = normalizedDestination;
    }

    public void show() {
        final View body = LayoutInflater.from(mContext)
                .inflate(R.layout.add_contacts_confirmation_dialog_body, null);
        final ContactIconView iconView = body.findViewById(R.id.contact_icon);
        // No contact id (0) and no lookup key are given, so the icon is drawn from the avatar URI
        // and the number alone.
        iconView.setImageResourceUri(mAvatarUri, 0, null, mNormalizedDestination);
        final TextView nameView = body.findViewById(R.id.participant_name);
        // There is no contact name to show, so the number fills the name line.
        nameView.setText(mNormalizedDestination);
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.add_contact_info)
                .setView(body)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Only the OK button is wired to this listener, so which is not checked.
        final Intent intent = new Intent(Intents.Insert.ACTION)
                .setType(RawContacts.CONTENT_TYPE)
                .putExtra(Intents.Insert.PHONE, mNormalizedDestination);
        // NEW_TASK lets the start succeed when mContext is not an activity, which Android
        // otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
