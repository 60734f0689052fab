package com.calvofen.sms.messenger.messages.about

import android.widget.TextView

/** The title and body views of one open-source entry, kept in the row's tag. */
class OpenSourceViewHolder {
    var titleView: TextView? = null
    var bodyView: TextView? = null
}
