package callbacks

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.soltetix.architecture.util.ToastUtils

/**
 * A failed update check ends like a check that finds no update: [tips] is shown. [code] is the
 * number the caller passes, kept as given.
 */
class UpdateFailureListener(val code: Int, private val activity: Activity, private val tips: String) :
    OnFailureListener {
    override fun onFailure(e: Exception) {
        ToastUtils.showShortToast(activity, tips)
    }
}
