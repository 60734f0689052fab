/*
 * Hosts the contact picker fragment in the activity's single container.
 */
package com.android.messaging.ui.contact;

import android.os.Bundle;

import com.android.messaging.databinding.ActivityContactPickerBinding;
import com.android.messaging.ui.BugleActionBarActivity;

/** Starts a new conversation: the contact picker screen (from the list, the tile, the notification). */
public class ContactPickerActivity extends BugleActionBarActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityContactPickerBinding binding =
                ActivityContactPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the framework restores the fragment it had added, so adding only into
        // an empty container keeps one fragment instead of stacking a second.
        if (getFragmentManager().findFragmentById(binding.contactPickerFragmentContainer.getId())
                == null) {
            getFragmentManager().beginTransaction()
                    .replace(binding.contactPickerFragmentContainer.getId(),
                            new ContactPickerFragment())
                    .commit();
        }
    }
}
