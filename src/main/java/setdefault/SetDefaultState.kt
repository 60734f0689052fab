package setdefault

import com.android.messaging.util.PhoneUtils

/** What the app may do in its current default-SMS state. */
object SetDefaultState {
    /** Deleting messages needs the default SMS role; without it the app offers to take the role. */
    object FeatureGate {
        @JvmStatic
        fun isEnabled(): Boolean = PhoneUtils.getDefault().isDefaultSmsApp
    }
}
