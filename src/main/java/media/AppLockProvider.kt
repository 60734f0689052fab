package media

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/** Opens the system's image picker for the wallpaper list. */
object AppLockProvider {

    /** The picked image comes back to the activity's onActivityResult with request code 1. */
    @JvmStatic
    fun openImagePicker(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, 1)
    }
}
