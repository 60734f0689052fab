package compat

import android.os.Build

/** The device's SDK level (null would mean unknown). */
object SdkVersion {
    val sdkInt: Int? = Build.VERSION.SDK_INT
}
