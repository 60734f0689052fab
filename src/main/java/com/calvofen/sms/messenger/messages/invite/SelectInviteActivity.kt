package com.calvofen.sms.messenger.messages.invite

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.CallbackDispatcher
import app.listeners.ClickDispatcher
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySelectInviteBinding
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.ThreadUtils
import ui.invite.ContactLoadTask

/**
 * Picks contacts to invite: the device's phone contacts with a check each; the add button hands
 * the checked ones back to InviteListActivity (ClickDispatcher 4).
 */
class SelectInviteActivity : BaseVbActivity<ActivitySelectInviteBinding>() {
    var adapter: SelectContactsAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar, getString(R.string.invite_main_title))
        adapter = SelectContactsAdapter().also {
            // Told of every toggle; it relabels the add button with the count.
            it.setOnSelectCountChangeListener(CallbackDispatcher(this, 0))
        }
        mViewBind.contactRecyclerview.layoutManager = LinearLayoutManager(this)
        mViewBind.contactRecyclerview.adapter = adapter
        mViewBind.addContactBtn.text = String.format(getString(R.string.invite_friends_add), 0)
        mViewBind.addContactBtn.setOnClickListener(ClickDispatcher(this, 4))
        mViewBind.loadingImageIv.playAnimation()
        ThreadUtils.executeByIo(ContactLoadTask(this, this))
    }
}
