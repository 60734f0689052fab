/*
 * Hosts the attachment chooser fragment and gives it the conversation id from the launching
 * intent, with this activity as its host. When the fragment confirms a selection, the activity
 * returns RESULT_OK and closes.
 */
package com.android.messaging.ui.attachmentchooser;

import android.app.Fragment;
import android.os.Bundle;

import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.util.Assert;

public class AttachmentChooserActivity extends BugleActionBarActivity implements
        AttachmentChooserFragment.AttachmentChooserFragmentHost {
    @Override
    public void onAttachFragment(final Fragment fragment) {
        if (fragment instanceof  AttachmentChooserFragment) {
            final String conversationId =
                    getIntent().getStringExtra("conversation_id");
            // The launching intent has to carry a "conversation_id" string extra; this assertion
            // checks that it is present.
            Assert.notNull(conversationId);
            final AttachmentChooserFragment attachmentChooserFragment =
                    (AttachmentChooserFragment) fragment;
            attachmentChooserFragment.setConversationId(conversationId);
            attachmentChooserFragment.setHost(this);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558542);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public void onConfirmSelection() {
        // No data intent is attached, so the caller receives only the result code.
        setResult(RESULT_OK);
        finish();
    }
}
