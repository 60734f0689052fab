package feedback

import android.content.Intent
import android.provider.MediaStore
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity

/**
 * The add-photo button of the feedback screen: opens the gallery; the picked image comes back to
 * the activity under request code 1.
 */
class PickPhotoListener(private val activity: FeedbackActivity) : () -> Any? {
    override fun invoke(): Any? {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, 1)
        return Unit
    }
}
