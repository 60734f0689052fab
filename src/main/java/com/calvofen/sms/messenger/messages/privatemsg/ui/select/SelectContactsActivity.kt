/*
 * Lets the user pick contacts to move into private messages. onCreate builds the toolbar, list,
 * confirm button and progress overlay, starts loading contacts on an IO thread and registers with
 * the EventBus. moveContacts shows the overlay, posts a Choreographer frame callback and hands the
 * list to the two transfer actions along with event names unique to this instance. onMessageEvent
 * compares incoming strings with those names and queues a ContactsLoadingRunnable on the main
 * thread. While moving is true, back navigation does nothing.
 */
package com.calvofen.sms.messenger.messages.privatemsg.ui.select

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Choreographer
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.android.messaging.datamodel.action.privatemsg.TransferRecipientsToPrivateAction
import com.android.messaging.ui.BugleActionBarActivity
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ThreadUtils
import app.contacts.ContactsLoadingRunnable
import app.contacts.LoadContactsTask
import app.customize.ThemeHolder
import app.listeners.ClickDispatcher
import app.listeners.ProgressFrameCallback
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.privacy.AppLockState
import styles.ViewStyles

class SelectContactsActivity : BugleActionBarActivity() {
    var adapter: SelectContactsAdapter? = null
    var confirmButton: View? = null
    var progressBar: ProgressBar? = null
    var choreographer: Choreographer? = null
    var frameCallback: ProgressFrameCallback? = null
    var progressOverlay: View? = null
    var moveStartTime: Long = 0
    /**
     * Volatile makes a write to this flag visible to reads on any thread.
     */
    @Volatile
    var moving = false
    /**
     * Appending the creation time makes the event names unique to this instance, so events meant
     * for another instance do not match; with startTime 1000 the start event is
     * "event_contact_messages_move_start1000".
     */
    val startTime = System.currentTimeMillis()
    val moveStartEvent = "event_contact_messages_move_start$startTime"
    val moveEndEvent = "event_contact_messages_move_end$startTime"

    fun moveContacts(list: ArrayList<*>) {
        // The button is disabled on every call, but the overlay and frame callback are started
        // only when no move is already running.
        confirmButton!!.isEnabled = false
        if (!moving) {
            moveStartTime = System.currentTimeMillis()
            moving = true
            progressOverlay!!.visibility = View.VISIBLE
            choreographer!!.postFrameCallback(frameCallback!!)
        }
        // Both actions get the same list; only the conversation transfer gets the start and end
        // event names that onMessageEvent checks for.
        TransferRecipientsToPrivateAction.addRecipients(list as ArrayList<String>)
        TransferConversationToPrivateAction.transferConversations(list, moveStartEvent, moveEndEvent)
    }

    override fun onBackPressed() {
        // Back is ignored while contacts are being moved
        if (moving) return
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_contacts_activity)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar
            .setTitle(getString(R.string.private_contacts_select_contacts_title))
        setSupportActionBar(toolbar);
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        setIndicatorButtonColor(toolbar, resources.getColor(R.color.toolbar_back_color))
        val typeface: Typeface? = ThemeHolder.mediumTypeface
        // Scans the toolbar's children for the TextView whose text equals the title, and styles
        // only the first match.
        val childCount: Int = toolbar.getChildCount()
        // Apply the typeface to the toolbar's title view
        for (i in 0 until childCount) {
            val view: View = toolbar.getChildAt(i)
            if (view is TextView && view.text
                    .equals(toolbar.getTitle())
            ) {
                val title = view as TextView
                title.setTypeface(typeface)
                break
            }
        }
        adapter = SelectContactsAdapter()
        val recycleView = findViewById<RecyclerView>(R.id.recycle_view)
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring.
        recycleView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycleView.setLayoutManager(layoutManager)
        recycleView.setAdapter(adapter)
        ViewStyles.styleRecyclerView(recycleView, 0)
        confirmButton = findViewById<View>(R.id.action_enable_btn)
        confirmButton!!.setBackground(
            DrawableFactory.createRoundedDrawable(
                ThemeHolder.themeColor,
                DisplayUtils.dp2px(4f), true
            )
        )
        confirmButton!!.setOnClickListener(ClickDispatcher(this, 9))
        progressOverlay = findViewById(R.id.progress_bar_layout)
        progressBar = findViewById(R.id.progress_bar)
        progressBar!!.setIndeterminateTintList(ColorStateList.valueOf(ThemeHolder.themeColor))
        // Choreographer.getInstance returns the instance for the calling thread's looper; onCreate
        // runs on the main thread, so the frame callback runs there too.
        choreographer = Choreographer.getInstance()
        frameCallback = ProgressFrameCallback(this, 2)
        // Contacts load off the main thread; LoadContactsTask gets this activity.
        ThreadUtils.executeByIo(LoadContactsTask(this))
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the register call in onCreate; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivers events on the main thread; strings matching neither event name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: String) {
        if (moveStartEvent == data) AppUtils.runOnMainThread(ContactsLoadingRunnable(this, 0))
        else if (moveEndEvent == data) AppUtils.runOnMainThread(
            ContactsLoadingRunnable(
                this,
                1
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        // Up navigation goes through onBackPressed, so it is also blocked during a move; the
        // result still comes from the superclass.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        // The lock check runs before the superclass onStart.
        AppLockState.INSTANCE.verifyIfLocked()
        super.onStart()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
