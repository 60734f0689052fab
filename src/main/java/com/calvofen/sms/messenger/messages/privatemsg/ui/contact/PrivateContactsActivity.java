/*
 * Shows the private contacts in a vertical list backed by PrivateContactsAdapter. It registers
 * itself as the adapter's listener so that row actions report back to this activity. It then
 * starts a ContactLoadTask, which is also given this activity, on an I/O thread. In onStart it
 * checks the app-lock state before the base class's start handling runs.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.contact;

import privatecontact.ContactLoadTask;
import privatecontact.PrivateContactListener;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivityPrivateContactBinding;
import com.android.messaging.util.Assert;
import com.soltetix.architecture.base.activity.BaseVbActivity;
import com.soltetix.architecture.util.ThreadUtils;

import app.privacy.AppLockState;
import app.lock.AppLockProvider;

public class PrivateContactsActivity extends BaseVbActivity<ActivityPrivateContactBinding> implements PrivateContactListener {
    public PrivateContactsAdapter adapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupToolbar(mViewBind.toolbar, getString(R.string.private_contact_title));
        adapter = new PrivateContactsAdapter();
        // The assertion requires the new adapter to start with no listener, so this activity is
        // the only holder of that slot.
        Assert.isNull(adapter.listener);
        adapter.listener = this;
        mViewBind.privateContactRv.setHasFixedSize(true);
        mViewBind.privateContactRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewBind.privateContactRv.setAdapter(adapter);
        AppLockProvider.setupRecyclerView(mViewBind.privateContactRv,0);

        // The task runs off the main thread and keeps a reference to this activity, through the
        // listener interface it implements.
        ThreadUtils.INSTANCE.executeByIo(new ContactLoadTask(this));
    }

    @Override
    public void onStart() {
        AppLockState.INSTANCE.verifyIfLocked();
        super.onStart();
    }
}
