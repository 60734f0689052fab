/*
 * One feedback list entry: a picked photo's Uri, or the add-photo button.
 */
package feedback.ui

import android.net.Uri

data class FeedbackItem(
    val uri: Uri? = null,
    val isButton: Boolean = false
)
