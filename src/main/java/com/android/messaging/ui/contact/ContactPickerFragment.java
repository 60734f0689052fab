/*
 * Builds the new-conversation screen: a toolbar, the "To" field, and a list of all contacts added
 * below it. Contact data comes through mContactBinding, and its all-contacts callback swaps
 * cursors into the list adapter. Conversation lookup goes through mLaunchBinding; its callbacks
 * either open the conversation and close the activity or show a toast. Both bindings are bound in
 * onCreateView and unbound in onDestroyView. A contact tap, the editor action and handleClick all
 * lead to getOrCreateConversation.
 */
package com.android.messaging.ui.contact;

import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.databinding.AllContactsListViewBinding;
import com.android.messaging.databinding.ContactListItemViewBinding;
import com.android.messaging.databinding.ContactPickerFragmentBinding;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.ContactListItemData;
import com.android.messaging.datamodel.data.ContactPickerData;
import com.android.messaging.datamodel.data.LaunchConversationData;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.ImeUtil;
import com.android.messaging.util.UiUtils;

import java.util.ArrayList;

import app.ads.base.CallbackDispatcher;
import app.listeners.ClickDispatcher;

/**
 * Picks the people of a new conversation: a tap on a contact, or numbers typed into the "To"
 * field, opens (or creates) the conversation with them.
 */
public class ContactPickerFragment extends Fragment implements
        ContactPickerData.ContactPickerDataListener, ContactListItemView.HostInterface,
        LaunchConversationData.LaunchConversationDataListener {

    private final Binding<ContactPickerData> mContactBinding = BindingBase.createBinding(this);
    private final Binding<LaunchConversationData> mLaunchBinding = BindingBase.createBinding(this);
    private ContactPickerFragmentBinding mBinding;
    private AllContactsListViewBinding mListBinding;
    private ContactsAdapter mAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        mBinding = ContactPickerFragmentBinding.inflate(inflater, container, false);
        mBinding.toolbar.setTitle(R.string.start_new_conversation);
        // The back arrow closes the whole activity, not just this fragment.
        mBinding.toolbar.setNavigationOnClickListener(v -> getActivity().finish());
        mBinding.recipientTextView.setHint(R.string.recipient_hint);
        mBinding.recipientTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Any editor action, not only done, starts the conversation, and returning true marks the
        // action as handled.
        mBinding.recipientTextView.setOnEditorActionListener(
                (TextView v, int actionId, KeyEvent event) -> {
                    startConversationWithTypedRecipients();
                    return true;
                });
        mBinding.contactPickerGroupIcon.setOnClickListener(new ClickDispatcher(this, 19));

        // The list of all contacts stands below the "To" field, in place of the pager.
        mBinding.contactPager.setVisibility(View.GONE);
        mListBinding = AllContactsListViewBinding.inflate(inflater, mBinding.getRoot(), false);
        mAdapter = new ContactsAdapter(getActivity());
        mListBinding.allContactsList.setAdapter(mAdapter);
        // The empty view shows while the adapter has no rows, including before the first cursor
        // arrives.
        mListBinding.allContactsList.setEmptyView(mListBinding.emptyView.getRoot());
        // Zero height with weight 1 makes the list take all the height left under the "To" field.
        mBinding.getRoot().addView(mListBinding.getRoot(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // getData only returns the data after bind, so binding comes before init, which is handed
        // the loader manager and the binding itself.
        mContactBinding.bind(DataModel.get().createContactPickerData(getActivity(), this));
        mContactBinding.getData().init(getLoaderManager(), mContactBinding);
        mLaunchBinding.bind(DataModel.get().createLaunchConversationData(this));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the root's queue, so the dispatch runs after this resume pass rather than
        // inside it.
        mBinding.getRoot().post(new CallbackDispatcher(this, 19));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the list from its cursor before the bindings go away;
        // CursorAdapter.changeCursor closes the cursor it replaces.
        mAdapter.changeCursor(null);
        if (mContactBinding.isBound()) {
            mContactBinding.unbind();
        }
        if (mLaunchBinding.isBound()) {
            mLaunchBinding.unbind();
        }
    }

    /** Puts the cursor in the "To" field and shows the keyboard. */
    public static void showSimpleFragment(final ContactPickerFragment fragment) {
        // Posted work can run after the fragment has left its activity, and then there is nothing
        // to focus.
        if (fragment.getActivity() == null) {
            return;
        }
        // Focus comes first, so the keyboard opens for the "To" field.
        fragment.mBinding.recipientTextView.requestFocus();
        ImeUtil.get().showImeKeyboard(fragment.getActivity(), fragment.mBinding.recipientTextView);
    }

    /** The start button next to the "To" field. */
    public static void handleClick(final ContactPickerFragment fragment, final View view) {
        fragment.startConversationWithTypedRecipients();
    }

    private void startConversationWithTypedRecipients() {
        final ArrayList<String> destinations = new ArrayList<>();
        // Commas and semicolons both separate recipients, e.g. "555-0100, ; 555-0199" splits into
        // "555-0100", " " and " 555-0199", and the blank piece is dropped after trimming.
        for (final String part : mBinding.recipientTextView.getText().toString().split("[,;]")) {
            if (!TextUtils.isEmpty(part.trim())) {
                destinations.add(part.trim());
            }
        }
        // Empty input, or only separators and spaces, starts nothing.
        if (!destinations.isEmpty()) {
            mLaunchBinding.getData().getOrCreateConversation(mLaunchBinding,
                    destinations.toArray(new String[0]));
        }
    }

    @Override
    public void onAllContactsCursorUpdated(final Cursor data) {
        mContactBinding.ensureBound();
        // Every reload replaces the list's rows with the new all-contacts cursor.
        mAdapter.changeCursor(data);
    }

    @Override
    public void onFrequentContactsCursorUpdated(final Cursor data) {
        // Only the all-contacts list is shown on this screen, so nothing is done with this cursor.
        mContactBinding.ensureBound();
    }

    @Override
    public void onContactCustomColorLoaded(final ContactPickerData data) {
        mContactBinding.ensureBound(data);
    }

    @Override
    public void onContactListItemClicked(final ContactListItemData item, final View view) {
        // A tapped row starts a one-person conversation with that row's number.
        mLaunchBinding.getData().getOrCreateConversation(mLaunchBinding,
                new String[] { item.getDestination().toString() });
    }

    @Override
    public boolean isContactSelected(final ContactListItemData item) {
        // Rows here never show a checkmark, since a tap opens the conversation at once.
        return false;
    }

    @Override
    public void onGetOrCreateNewConversation(final String conversationId) {
        // The lookup can finish after the fragment has left its activity, and then there is
        // nothing to launch from.
        if (getActivity() == null) {
            return;
        }
        UIIntents.get().launchConversationActivity(getActivity(), conversationId, null);
        // Finishing removes the picker, so going back from the conversation does not return here.
        getActivity().finish();
    }

    @Override
    public void onGetOrCreateNewConversationFailed() {
        // The picker stays open, so the user can try again.
        UiUtils.showToastAtBottom(R.string.conversation_not_ready);
    }

    /**
     * Binds the all-contacts cursor to ContactListItemView rows, with this fragment as their host.
     */
    private class ContactsAdapter extends CursorAdapter {
        ContactsAdapter(final Context context) {
            // It starts with no cursor and no flags, so rows arrive only through changeCursor and
            // there is no automatic requery.
            super(context, null, 0);
        }

        @Override
        public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
            // The binding's root must be a ContactListItemView, because bindView casts to it.
            return ContactListItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
                    .getRoot();
        }

        @Override
        public void bindView(final View view, final Context context, final Cursor cursor) {
            ((ContactListItemView) view).bind(cursor, ContactPickerFragment.this);
        }
    }
}
