package feedback.ui

import android.net.Uri
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity
import java.util.ArrayList
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [FeedbackActivity]'s removePhoto, bound to the given activity. */
class PhotoRemoveFunction(receiver: Any?) : (Any?) -> Any?,
    FunctionReferenceImpl(1, receiver, FeedbackActivity::class.java, "removePhoto", "removePhoto(Landroid/net/Uri;)V", 0) {

    /**
     * The whole list is rebuilt from the selected set after the removal, so photos follow the
     * set's iteration order. Removing a Uri that is not in the set still resubmits the list.
     */
    override fun invoke(p0: Any?): Any? {
        val feedbackActivity = this.receiver as FeedbackActivity
        val mutableSet = feedbackActivity.selectedUris
        mutableSet.remove(p0 as Uri)
        val items = ArrayList<FeedbackItem>(mutableSet.size)
        val iterator = mutableSet.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            items.add(FeedbackItem(next, false))
        }
        val mutableList = items.toMutableList()
        // The "add photo" button always stays at the end of the list
        mutableList.add(FeedbackItem(null, true))
        feedbackActivity.adapter.submitList(mutableList)
        return Unit
    }

}
