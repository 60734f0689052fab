/*
 * A base activity that sets itself as the MultiSelectCallback of any
 * PrivateConversationListFragment when it attaches. A back press closes an active action mode
 * before any normal back handling. Subclasses supply showSelectCount and updateUi.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist;

import android.app.Fragment;

import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.util.Assert;

public abstract class MultiSelectConversationListActivity extends BugleActionBarActivity implements MultiSelectCallback {

	public PrivateConversationListFragment conversationListFragment;

	@Override
	public void onAttachFragment(Fragment fragment) {
		if (fragment instanceof PrivateConversationListFragment) {
			conversationListFragment = (PrivateConversationListFragment) fragment;
			Assert.isNull(conversationListFragment.callback);
			conversationListFragment.callback = this;
		}
	}


	@Override
	public void onBackPressed() {
		if (getActionMode() != null) {
			dismissActionMode();
		} else {
			super.onBackPressed();
		}
	}

	public abstract void showSelectCount(int count);

	/**
	 * The action mode is dismissed first, so updateUi runs after the mode has closed.
	 */
	public void exitMultiSelectState() {
		dismissActionMode();
		updateUi();
	}

	public abstract void updateUi();
}
