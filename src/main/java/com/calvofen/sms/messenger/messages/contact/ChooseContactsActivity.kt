package com.calvofen.sms.messenger.messages.contact

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.messaging.databinding.ActivityChooseContactBinding
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.ThreadUtils
import contact.picker.LoadContactsTask

/**
 * Lists the phone's contacts; the one tapped is returned to the caller as the "number" extra with
 * RESULT_OK (the number lookup asks with request code 111).
 */
class ChooseContactsActivity : BaseVbActivity<ActivityChooseContactBinding>() {
    @JvmField
    val adapter = ChooseContactsAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        adapter.onContactClickListener = this
        mViewBind.fragmentConversationRv.layoutManager = LinearLayoutManager(this)
        mViewBind.fragmentConversationRv.adapter = adapter
        ThreadUtils.executeByIo(LoadContactsTask(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
