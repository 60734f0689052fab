/*
 * Loads phone contacts on a background thread, sorts them, then hands them to the invite screen's
 * adapter. doInBackground queries phone rows and turns each into a ContactEntry with a
 * display-formatted number and a name that falls back to that number, then sorts them by
 * collation. onSuccess empties the adapter, starts DedupeContactsTask on the IO pool with the
 * sorted list, and hides the loading animation.
 */
package ui.invite

import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import app.contacts.DedupeContactsTask
import model.ContactEntry
import com.airbnb.lottie.LottieAnimationView
import com.android.messaging.R
import com.android.messaging.util.PhoneUtils
import com.calvofen.sms.messenger.messages.invite.SelectInviteActivity
import com.soltetix.architecture.util.ThreadUtils

class ContactLoadTask(
    private val context: Context,
    private val activity: SelectInviteActivity
)  : ThreadUtils.SimpleTask<Any?>() {

    @Suppress("DEPRECATION")
    override fun doInBackground(): Any? {
        val mListData = ArrayList<ContactEntry>()
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(
                "display_name",
                "data1",
                "photo_thumb_uri"
            )
            val excludedAccount = "WhatsApp"
            // Rows from the excluded account are dropped. Rows whose account_name is null (contacts
            // kept on the device) are kept.
            val mSelection = "(account_name IS NULL OR account_name != ?)"
            val mSelectionArgs =  arrayOf(excludedAccount)
            cursor = context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, mSelection, mSelectionArgs, null
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val contactEntry = ContactEntry()
                    contactEntry.name = cursor.getString(
                        cursor.getColumnIndex(
                            "display_name"
                        )
                    )
                    contactEntry.number = cursor.getString(
                        cursor.getColumnIndex(
                            "data1"
                        )
                    )
                    contactEntry.photoUri = cursor.getString(
                        cursor.getColumnIndex(
                            "photo_thumb_uri"
                        )
                    )
                    // A null number becomes empty before formatting, so formatForDisplay is never
                    // given null and an entry without a number is still added.
                    if (contactEntry.number == null) {
                        contactEntry.number = ""
                    }
                    //set formatted number as destination
                    contactEntry.number = PhoneUtils.getDefault().formatForDisplay(contactEntry.number)
                    // When the name is null or empty, the already-formatted number is used as the
                    // name.
                    if (TextUtils.isEmpty(contactEntry.name)) {
                        contactEntry.name = contactEntry.number
                    }
                    mListData.add(contactEntry)
                }
            }
        } catch (e: Exception) {
        } finally {
            // The cursor is closed whether or not reading threw; rows collected before a failure
            // are still sorted and returned below.
            cursor?.close()
        }
        // CollatorComparator is cast to the untyped function form that SortComparator expects, and
        // SortComparator turns its Int result back into the comparison value.
        @Suppress("UNCHECKED_CAST")
        mListData.sortWith(SortComparator(CollatorComparator as (Any?, Any?) -> Any?, 0))
        return ArrayList<ContactEntry>(mListData)
    }

    @Suppress("DEPRECATION")
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val resultList = result as List<ContactEntry>
        val adapter = activity.adapter!!
        // The adapter is emptied before the sorted list is passed to DedupeContactsTask.
        adapter.items.clear()
        ThreadUtils.executeByIo(DedupeContactsTask(adapter, resultList))
        val lottieAnimationView = activity.findViewById<LottieAnimationView>(R.id.loading_image_iv)
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.setVisibility(View.GONE)

    }

}
