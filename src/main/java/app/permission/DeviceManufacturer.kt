/*
 * Holds the device maker's name from Build, lowercased with the default locale.
 */
package app.permission

import android.os.Build
import java.util.Locale

object DeviceManufacturer {
    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())
}
