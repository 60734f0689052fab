/*
 * Shows one conversation's settings as a four-row list and writes each change straight to the
 * conversations table. onCreateView loads the name and the notification and vibration flags once.
 * The adapter then draws every row from those fields. Tapping a row calls onOptionClick, which
 * either flips a flag and stores it, opens a name dialog, or lists the participants.
 * setConversationId must be called before the view is created, because the query and every update
 * filter by that id.
 */
package com.android.messaging.ui.conversationsettings;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.android.messaging.R;
import com.android.messaging.databinding.PeopleAndOptionsFragmentBinding;
import com.android.messaging.databinding.PeopleOptionsItemViewBinding;
import com.android.messaging.datamodel.BugleDatabaseOperations;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.util.notification.BugleNotificationChannelUtil;

import java.util.List;

import app.contacts.DialogClickHandler;

/**
 * The settings of one conversation: its name, whether it notifies, whether it vibrates, and the
 * list of its people.
 */
public class PeopleAndOptionsFragment extends Fragment {
    /**
     * These are row positions in the list, and OPTION_COUNT is the number of rows.
     */
    private static final int OPTION_NAME = 0;
    private static final int OPTION_NOTIFICATIONS = 1;
    private static final int OPTION_VIBRATE = 2;
    private static final int OPTION_PEOPLE = 3;
    private static final int OPTION_COUNT = 4;

    private String mConversationId;
    private String mConversationName;
    /**
     * These defaults stay on when no stored row matches the id.
     */
    private boolean mNotificationsEnabled = true;
    private boolean mVibrate = true;
    private OptionsAdapter mAdapter;

    public void setConversationId(final String conversationId, final String conversationName) {
        mConversationId = conversationId;
        mConversationName = conversationName;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final PeopleAndOptionsFragmentBinding binding =
                PeopleAndOptionsFragmentBinding.inflate(inflater, container, false);
        loadOptions();
        mAdapter = new OptionsAdapter();
        binding.list.setAdapter(mAdapter);
        return binding.getRoot();
    }

    private void loadOptions() {
        // The query filters by id, and try-with-resources closes the cursor. Columns are read by
        // index 0, 1 and 2, in the order of this projection.
        try (Cursor cursor = DataModel.get().getDatabase().query("conversations",
                new String[] { "name", "notification_enabled", "notification_vibration" },
                "_id = ?", new String[] { mConversationId }, null, null, null)) {
            if (cursor.moveToFirst()) {
                // A name passed to setConversationId wins, and the stored name is used only when
                // that one is null or empty.
                if (TextUtils.isEmpty(mConversationName)) {
                    mConversationName = cursor.getString(0);
                }
                // The flag is read as an integer, so any nonzero value counts as enabled.
                mNotificationsEnabled = cursor.getInt(1) != 0;
                // Vibration is compared as text: only "0" is off, and a null or any other value
                // counts as on.
                mVibrate = !"0".equals(cursor.getString(2));
            }
        }
    }

    private void updateConversation(final ContentValues values) {
        final DatabaseWrapper db = DataModel.get().getDatabase();
        db.update("conversations", values, "_id = ?", new String[] { mConversationId });
        // Tells observers of this conversation's metadata and of the conversation list that the
        // stored row changed.
        MessagingContentProvider.notifyConversationMetadataChanged(mConversationId);
        MessagingContentProvider.notifyConversationListChanged();
    }

    private void onOptionClick(final int option) {
        final ContentValues values = new ContentValues();
        switch (option) {
            case OPTION_NAME:
                // The dialog opens with the current name filled in. The name is stored only from
                // its OK button, so this case returns without writing anything.
                final EditText editText = new EditText(getActivity());
                editText.setText(mConversationName);
                new AlertDialog.Builder(getActivity())
                        .setView(editText)
                        .setPositiveButton(android.R.string.ok,
                                new DialogClickHandler(6, this, editText))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            case OPTION_NOTIFICATIONS:
                // The field is flipped before the write, so the stored value and the redrawn
                // switch agree. It is stored as the integer 1 or 0, which is how loadOptions reads
                // it.
                mNotificationsEnabled = !mNotificationsEnabled;
                values.put("notification_enabled", mNotificationsEnabled ? 1 : 0);
                break;
            case OPTION_VIBRATE:
                mVibrate = !mVibrate;
                // Vibration is stored as the text "1" or "0", which matches the string comparison
                // in loadOptions.
                values.put("notification_vibration", mVibrate ? "1" : "0");
                break;
            default:
                // The people row, and any position above it, lands here and writes nothing.
                showConversationParticipantsList(this);
                return;
        }
        updateConversation(values);
        if (option == OPTION_VIBRATE) {
            // Built from the stored setting, so after it is stored.
            BugleNotificationChannelUtil.renewChannel(mConversationId);
        }
        // Redraws the rows from the fields that were just flipped.
        mAdapter.notifyDataSetChanged();
    }

    /** Shows the numbers and addresses of the conversation's other people. */
    public static void showConversationParticipantsList(final PeopleAndOptionsFragment fragment) {
        // Each recipient string becomes one item in the dialog; an empty list leaves only the
        // title and OK.
        final List<String> recipients = BugleDatabaseOperations.getRecipientsForConversation(
                DataModel.get().getDatabase(), fragment.mConversationId);
        new AlertDialog.Builder(fragment.getActivity())
                .setTitle(R.string.label_people)
                .setItems(recipients.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** OK in the name dialog: the typed name becomes the conversation's name. */
    public static void onDialogClick(final PeopleAndOptionsFragment fragment,
            final EditText editText, final DialogInterface dialog, final int which) {
        // The text is trimmed, so blank or all-space input changes neither the name nor the store,
        // but the dialog still closes.
        final String name = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            fragment.mConversationName = name;
            final ContentValues values = new ContentValues();
            values.put("name", name);
            fragment.updateConversation(values);
            fragment.mAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }

    private class OptionsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return OPTION_COUNT;
        }

        @Override
        public Object getItem(final int position) {
            return position;
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // Reuses the binding of a recycled row when one is given, instead of inflating a new
            // one.
            final PeopleOptionsItemViewBinding binding = convertView == null
                    ? PeopleOptionsItemViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false)
                    : PeopleOptionsItemViewBinding.bind(convertView);
            // Each call first resets the parts that differ by row, because a recycled view keeps
            // the last position's settings.
            binding.subtitle.setVisibility(View.GONE);
            binding.switchButton.setVisibility(View.VISIBLE);
            // The switch isn't clickable, so a tap reaches the row's listener, which does the
            // toggle and the write.
            binding.switchButton.setClickable(false);
            switch (position) {
                case OPTION_NAME:
                    // If neither setConversationId nor the stored row gave a name, this is null
                    // and the row shows no text.
                    binding.title.setText(mConversationName);
                    binding.switchButton.setVisibility(View.GONE);
                    break;
                case OPTION_NOTIFICATIONS:
                    binding.title.setText(R.string.notifications_enabled_conversation_pref_title);
                    binding.switchButton.setChecked(mNotificationsEnabled);
                    break;
                case OPTION_VIBRATE:
                    binding.title.setText(R.string.notification_vibrate_pref_title);
                    binding.switchButton.setChecked(mVibrate);
                    break;
                default:
                    binding.title.setText(R.string.label_people);
                    binding.switchButton.setVisibility(View.GONE);
                    break;
            }
            final View row = binding.getRoot();
            // The listener is set again on each call, so a recycled row reports its current
            // position.
            row.setOnClickListener(v -> onOptionClick(position));
            return row;
        }
    }
}
