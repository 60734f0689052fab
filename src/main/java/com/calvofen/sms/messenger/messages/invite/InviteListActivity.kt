package com.calvofen.sms.messenger.messages.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.CallbackDispatcher
import com.android.messaging.R
import com.android.messaging.databinding.ActivityInviteListBinding
import com.bumptech.glide.c_2
import com.soltetix.architecture.base.activity.BaseVbActivity
import invite.InviteSelectionCallback
import model.ContactEntry
import ui.invite.InviteClickListener
import ui.invite.OnItemCountChangeListener

/**
 * Invite friends: an editable invite text and the list of chosen contacts (the first row adds
 * more through SelectInviteActivity, request 88); the invite button sends the text by SMS to each.
 */
class InviteListActivity : BaseVbActivity<ActivityInviteListBinding>(), OnItemCountChangeListener,
    InviteSelectionCallback {
    var adapter: InviteListAdapter? = null
    /** The invite text as last saved; editing changes it only on save. */
    var inviteMessage: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar, getString(R.string.invite_main_title))
        inviteMessage = getString(R.string.invite_friends_content)
        mViewBind.inviteFriendsTextTv.setText(inviteMessage)
        mViewBind.inviteFriendsTextTv.isCursorVisible = false
        mViewBind.inviteFriendsTextTv.setTouchable(false)
        mViewBind.inviteFriendsSaveBtn.visibility = View.GONE
        mViewBind.inviteFriendsCancelBtn.visibility = View.GONE
        mViewBind.inviteButton.visibility = View.GONE
        mViewBind.editButton.setOnClickListener(InviteClickListener(this, 0))
        mViewBind.inviteFriendsCancelBtn.setOnClickListener(InviteClickListener(this, 1))
        mViewBind.inviteFriendsSaveBtn.setOnClickListener(InviteClickListener(this, 2))
        mViewBind.inviteButton.setOnClickListener(InviteClickListener(this, 3))
        adapter = InviteListAdapter().also {
            it.activity = this
            it.items = ArrayList<ContactEntry>()
            it.setOnItemCountChangeListener(this)
        }
        mViewBind.friendsListRv.layoutManager = LinearLayoutManager(this)
        mViewBind.friendsListRv.adapter = adapter
    }

    /** Leaves edit mode; save keeps the typed text as the invite text, otherwise it is restored. */
    fun finishEditing(editButton: View, saveButton: View, cancelButton: View, save: Boolean) {
        val textView = mViewBind.inviteFriendsTextTv
        if (save) {
            inviteMessage = textView.text?.toString() ?: ""
        } else {
            textView.setText(inviteMessage)
        }
        editButton.visibility = View.VISIBLE
        saveButton.visibility = View.GONE
        cancelButton.visibility = View.GONE
        textView.isCursorVisible = false
        textView.setTouchable(false)
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(textView.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = c_2.a_3
        if (requestCode == 88 && resultCode == Activity.RESULT_OK && picked != null) {
            c_2.a_3 = null
            @Suppress("UNCHECKED_CAST")
            val items = adapter!!.items as MutableList<ContactEntry>
            for (entry in picked) {
                if (items.none { it.number == entry.number }) items.add(entry)
            }
            adapter!!.notifyDataSetChanged()
            refreshInviteButton()
        }
    }

    override fun refreshInviteButton() {
        CallbackDispatcher(this, 0).refreshInviteButton()
    }
}
