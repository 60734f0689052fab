/*
 * Opens one conversation, named either by a conversation id extra or by a SENDTO address in the
 * intent's data. onCreate picks the path. With no saved state, no id and a data URI,
 * launchFromSendTo reads the recipients and draft body and asks LaunchConversationData for the
 * conversation; the answer arrives later through onGetOrCreateNewConversation, or through the
 * failure callback, which finishes the screen. Otherwise a missing id finishes the screen, and a
 * fresh start shows the ConversationFragment through showConversation. onNewIntent swaps in the
 * fragment for a newly named conversation, and onDestroy releases the launch binding if it was
 * bound.
 */
package com.android.messaging.ui.conversation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.binding.Binding;
import com.android.messaging.datamodel.binding.BindingBase;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.datamodel.data.LaunchConversationData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.UIIntents;

/**
 * Hosts the conversation screen: the toolbar with the conversation's name over the
 * ConversationFragment of the conversation named in the intent.
 */
public class ConversationActivity extends BugleActionBarActivity
        implements LaunchConversationData.LaunchConversationDataListener {
    /**
     * These keys are read in onCreate and onNewIntent. EXTRA_CONVERSATION_ID is also written back
     * into the intent once a SENDTO launch resolves its conversation.
     */
    public static final String EXTRA_CONVERSATION_ID = "conversation_id";
    public static final String EXTRA_MESSAGE_ID = "message_id";
    /** Text to start the draft with; the compose box then takes the focus. */
    public static final String EXTRA_DRAFT_TEXT = "draft_text";
    /** Set when the screen was opened from outside the list: up goes to the list. */
    public static final String EXTRA_WITH_PARENT_STACK = "with_parent_stack";

    private Toolbar mToolbar;
    private final Binding<LaunchConversationData> mLaunchBinding =
            BindingBase.createBinding(this);
    /**
     * Holds the SENDTO body until the asynchronous conversation lookup returns. It stays null when
     * neither sms_body nor a body= pair is present.
     */
    private String mLaunchDraftText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final String conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        // Only a first creation parses the data. A recreation after the lookup finds the id
        // already put into the intent; a recreation before it finds none and finishes below.
        if (savedInstanceState == null && TextUtils.isEmpty(conversationId)
                && getIntent().getData() != null) {
            launchFromSendTo(getIntent());
            return;
        }
        if (TextUtils.isEmpty(conversationId)) {
            finish();
            return;
        }
        // On recreation the container keeps the fragment the fragment manager restored, so it is
        // not replaced here.
        if (savedInstanceState == null) {
            showConversation(conversationId, getIntent().getStringExtra(EXTRA_MESSAGE_ID),
                    getIntent().getStringExtra(EXTRA_DRAFT_TEXT));
        }
    }

    private void showConversation(final String conversationId, final String messageId,
            final String draftText) {
        // replace drops any fragment already in the container, so a new intent swaps conversations
        // in place.
        getFragmentManager().beginTransaction()
                .replace(R.id.conversation_fragment_container,
                        ConversationFragment.newInstance(conversationId, messageId, draftText))
                .commit();
        // Posting defers the task to a later turn of the main thread, after this transaction is
        // queued. It is posted only when a draft was passed in.
        if (draftText != null) {
            mToolbar.post(new ConversationTaskRunnable(this, 1));
        }
    }

    /**
     * A SENDTO (sms:, smsto:, mms:, mmsto:) from another app: the conversation with the
     * recipients of the address, the body (sms_body extra or ?body=) as its draft.
     */
    private void launchFromSendTo(final Intent intent) {
        // The address is split at '?' before decoding, so an encoded %3F stays in the recipients.
        // Example: sms:555%3B556?body=Hi%20there gives '?' at index 9, recipients "555;556" and
        // draft "Hi there".
        final String address = intent.getData().getEncodedSchemeSpecificPart();
        final int query = address.indexOf('?');
        final String recipients = Uri.decode(query >= 0 ? address.substring(0, query) : address);
        mLaunchDraftText = intent.getStringExtra("sms_body");
        if (mLaunchDraftText == null && query >= 0) {
            // An sms_body extra takes precedence over the query. Among several body= pairs, the
            // last one wins.
            for (final String pair : address.substring(query + 1).split("&")) {
                if (pair.startsWith("body=")) {
                    mLaunchDraftText = Uri.decode(pair.substring("body=".length()));
                }
            }
        }
        // Binding registers this activity as the listener, so the result comes back to one of the
        // two callbacks below.
        mLaunchBinding.bind(DataModel.get().createLaunchConversationData(this));
        mLaunchBinding.getData().getOrCreateConversation(mLaunchBinding,
                recipients.split("[,;]"));
    }

    @Override
    public void onGetOrCreateNewConversation(final String conversationId) {
        // Storing the id lets a later recreation take the plain id path instead of repeating the
        // lookup.
        getIntent().putExtra(EXTRA_CONVERSATION_ID, conversationId);
        showConversation(conversationId, null, mLaunchDraftText);
    }

    @Override
    public void onGetOrCreateNewConversationFailed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is bound only on the SENDTO path, so it is unbound only when isBound reports
        // true.
        if (mLaunchBinding.isBound()) {
            mLaunchBinding.unbind();
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // An intent without an id is ignored: the current conversation stays shown, and getIntent
        // keeps the old intent.
        final String conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID);
        if (!TextUtils.isEmpty(conversationId)) {
            setIntent(intent);
            showConversation(conversationId, intent.getStringExtra(EXTRA_MESSAGE_ID),
                    intent.getStringExtra(EXTRA_DRAFT_TEXT));
        }
    }

    void onConversationMetadataUpdated(final ConversationListItemData metadata) {
        // An empty name falls back to the other participant's normalized destination.
        mToolbar.setTitle(TextUtils.isEmpty(metadata.getName())
                ? metadata.getOtherParticipantNormalizedDestination() : metadata.getName());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // If the superclass already filled the menu, the toolbar menu is not inflated on top of
        // it.
        if (super.onCreateOptionsMenu(menu)) {
            return true;
        }
        getMenuInflater().inflate(R.menu.conversation_menu_toolbar, menu);
        return true;
    }

    /** The toolbar's menu button opens (or closes) the thread's menu panel. */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final android.app.Fragment fragment =
                getFragmentManager().findFragmentById(R.id.conversation_fragment_container);
        // Other items, or a container that does not yet hold a ConversationFragment, go to the
        // superclass.
        if (item.getItemId() == R.id.action_menu && fragment instanceof ConversationFragment) {
            ((ConversationFragment) fragment).toggleToolbarMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The parent-stack flag selects the value passed to the callback. Returning true reports
        // that up was handled.
        new ConversationActivityCallback(this,
                getIntent().getBooleanExtra(EXTRA_WITH_PARENT_STACK, false) ? 1 : 0).onCallback();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The task runs synchronously before super, while the activity is still in place.
        new ConversationTaskRunnable(this, 2).run();
        super.onBackPressed();
    }

    /** Up within the app: back to where the screen was opened from. */
    static void handleCallback(final ConversationActivity activity) {
        activity.finish();
    }

    /** Up from outside the app (a notification, a popup): to the conversation list. */
    static void handleSecondaryCallback(final ConversationActivity activity) {
        UIIntents.get().launchConversationListActivity(activity);
        activity.finish();
    }

    /** The first-use guide has played: it leaves the screen. */
    public static void onGuideAnimationEnd(final ConversationActivity activity, final ViewGroup parent,
            final View guide, final View guideText) {
        guideText.setVisibility(View.GONE);
        // The guide view is removed from its parent; its text view is only hidden.
        parent.removeView(guide);
    }

    /** Focuses the compose box of the shown conversation. */
    static void runTask(final ConversationActivity activity) {
        final android.app.Fragment fragment =
                activity.getFragmentManager().findFragmentById(R.id.conversation_fragment_container);
        // Nothing happens when the container is empty or holds another kind of fragment.
        if (fragment instanceof ConversationFragment) {
            new ConversationTaskRunnable(fragment, 3).run();
        }
    }
}
