package setdefault

import android.app.Activity
import android.content.Context
import com.android.messaging.ui.UIIntents
import permission.PermissionState

/** Whether the app is the default SMS app, and the request to become it. */
object DefaultSmsHelper {

    /** Set once the user has made the app the default SMS app from the set-default screen. */
    @JvmStatic
    var defaultSmsGranted = false

    @JvmStatic
    fun isDefaultSmsApp(context: Context): Boolean = PermissionState.isGranted(context)

    /** Shows the system's prompt; the answer comes to the activity's onActivityResult with [requestCode]. */
    @JvmStatic
    fun requestDefaultSmsApp(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(UIIntents.get().getChangeDefaultSmsAppIntent(activity), requestCode)
    }
}
