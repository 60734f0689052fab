package com.calvofen.sms.messenger.messages.about

import android.widget.TextView

/** The row view of one changelog entry, kept in the row's tag. */
class ChangelogViewHolder {
    var textView: TextView? = null
}
