/*
 * A LinearLayout that inflates a reminder card into itself and fills it from a Reminder. Each
 * constructor runs initViews, so the lateinit view fields are bound before show or hide can touch
 * them. show records the reminder in currentReminder and wires both buttons to
 * ReminderActionClickListener instances that receive this view; hide collapses the card and clears
 * currentReminder, so a non-null currentReminder means the card was last shown.
 */
package com.calvofen.sms.messenger.messages.reminder

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.messaging.R
import app.reminder.OnSetListener
import app.reminder.Reminder
import app.reminder.ReminderActionClickListener
import app.customize.ThemeHolder

class ReminderView : LinearLayout {

    lateinit var avatarView: ImageView

    lateinit var iconView: ImageView

    lateinit var attachmentsLayout: ViewGroup

    lateinit var titleView: TextView

    lateinit var subtitleView: TextView

    lateinit var detailView: TextView

    var onSetListener: OnSetListener? = null

    var currentReminder: Reminder? = null

    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    fun hide() {
        // Only attachmentsLayout is hidden; this view itself keeps its own visibility.
        attachmentsLayout.visibility = View.GONE
        currentReminder = null
    }

    /**
     * Shows the reminder's card: icon, title, description, its set button (subtitle) and, for a
     * closeable reminder, its close button (avatar).
     */
    fun show(reminder: Reminder) {
        currentReminder = reminder
        iconView.setImageResource(reminder.iconRes)
        titleView.text = reminder.title
        detailView.text = reminder.description
        // The set button and the close button use the same listener type and differ only in the
        // third argument, 1 here and 0 below.
        subtitleView.setOnClickListener(ReminderActionClickListener(reminder, this, 1))
        avatarView.visibility = if (reminder.isCloseable()) View.VISIBLE else View.GONE
        avatarView.setOnClickListener(ReminderActionClickListener(reminder, this, 0))
        attachmentsLayout.visibility = View.VISIBLE
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * what lets the findViewById calls below find them. The theme colour is read only once here,
     * so a later theme change does not reach an existing view.
     */
    private fun initViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.message_content_reminder, this, true)

        avatarView = findViewById(R.id.avatar)
        iconView = findViewById(R.id.transport)
        attachmentsLayout = findViewById(R.id.scheduled_attachments_layout)

        titleView = findViewById(R.id.title)
        detailView = findViewById(R.id.detail)
        subtitleView = findViewById(R.id.subtitle)
        setBackgroundColor(ThemeHolder.themeColor)
        titleView.setTextColor(ThemeHolder.themeColor)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
