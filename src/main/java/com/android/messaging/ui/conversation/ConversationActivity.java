package com.android.messaging.ui.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.UIIntents;

/**
 * Hosts the conversation screen: the toolbar with the conversation's name over the
 * ConversationFragment of the conversation named in the intent.
 */
public class ConversationActivity extends BugleActionBarActivity {
    public static final String EXTRA_CONVERSATION_ID = "conversation_id";
    public static final String EXTRA_MESSAGE_ID = "message_id";
    /** Text to start the draft with; the compose box then takes the focus. */
    public static final String EXTRA_DRAFT_TEXT = "draft_text";
    /** Set when the screen was opened from outside the list: up goes to the list. */
    public static final String EXTRA_WITH_PARENT_STACK = "with_parent_stack";

    private Toolbar mToolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final String conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        if (TextUtils.isEmpty(conversationId)) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.conversation_fragment_container, ConversationFragment.newInstance(
                            conversationId, getIntent().getStringExtra(EXTRA_MESSAGE_ID),
                            getIntent().getStringExtra(EXTRA_DRAFT_TEXT)))
                    .commit();
            if (getIntent().hasExtra(EXTRA_DRAFT_TEXT)) {
                mToolbar.post(new ConversationTaskRunnable(this, 1));
            }
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final String conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID);
        if (!TextUtils.isEmpty(conversationId)) {
            setIntent(intent);
            getFragmentManager().beginTransaction()
                    .replace(R.id.conversation_fragment_container, ConversationFragment.newInstance(
                            conversationId, intent.getStringExtra(EXTRA_MESSAGE_ID),
                            intent.getStringExtra(EXTRA_DRAFT_TEXT)))
                    .commit();
        }
    }

    void onConversationMetadataUpdated(final ConversationListItemData metadata) {
        mToolbar.setTitle(TextUtils.isEmpty(metadata.getName())
                ? metadata.getOtherParticipantNormalizedDestination() : metadata.getName());
    }

    @Override
    public boolean onSupportNavigateUp() {
        new ConversationActivityCallback(this,
                getIntent().getBooleanExtra(EXTRA_WITH_PARENT_STACK, false) ? 1 : 0).onCallback();
        return true;
    }

    @Override
    public void onBackPressed() {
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
        parent.removeView(guide);
    }

    /** Focuses the compose box of the shown conversation. */
    static void runTask(final ConversationActivity activity) {
        final android.app.Fragment fragment =
                activity.getFragmentManager().findFragmentById(R.id.conversation_fragment_container);
        if (fragment instanceof ConversationFragment) {
            ConversationFragment.runTask((ConversationFragment) fragment);
        }
    }
}
