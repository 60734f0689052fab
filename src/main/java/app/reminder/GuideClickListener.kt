/*
 * Handles a guide button click, with the branch fixed at construction by kind: 0 opens the
 * set-default screen, 1 asks for exemption from battery optimization, and any other value tries
 * manufacturer-specific settings screens. That last branch walks OemSettingsIntents.hashMap, picks
 * entries whose key matches Build.MANUFACTURER ignoring case, and launches the first target of
 * each that starts. If none started, it opens this app's details screen, and the general Settings
 * screen if that fails. Only that branch writes reminder_startup_guide.
 */
package app.reminder

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.calvofen.sms.messenger.messages.utils.OemSettingsIntents
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.TransitionUtils

class GuideClickListener(
    activity: Activity, 
    private val kind: Int
) : View.OnClickListener {

    /**
     * Stored as a plain Context; every launch below goes through this activity.
     */
    private val context: Context = activity

    override fun onClick(v: View?) {
        when (kind) {
            // Open the set-default screen
            0 -> {
                // TransitionUtils supplies the options Bundle passed as the second startActivity
                // argument.
                context.startActivity(Intent(context, SetDefaultActivity::class.java), TransitionUtils.getAlphaTransition(context))
            }
            
            1 -> {
                AppUtils.requestIgnoreBatteryOptimization(context)
            }
            
            // Try the manufacturer's own settings screens, else fall back to app details
            else -> {
                // Set only after a startActivity call returns without throwing; it decides whether
                // the fallback screens are opened.
                var jumped = false
                val manufacturerIntents = OemSettingsIntents.hashMap
                
                // The break below leaves only the inner loop, so every entry whose key matches is
                // visited and each can launch one target.
                for ((brand, intents) in manufacturerIntents) {
                    if (Build.MANUFACTURER.equals(brand, ignoreCase = true)) {
                        if (intents != null) {
                            for (target in intents) {
                                if (target == null) continue
                                try {
                                    // A target containing a slash, such as com.example/.Main, is
                                    // read as a flattened component name; otherwise it is treated
                                    // as a package name and its launch intent is used.
                                    val intent = if (target.contains("/")) {
                                        Intent().apply {
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            component = ComponentName.unflattenFromString(target)
                                        }
                                    } else {
                                        // If the package has no launch intent, the !! throws and
                                        // the catch treats it like a failed launch, moving to the
                                        // next target.
                                        context.packageManager.getLaunchIntentForPackage(target)!!
                                    }
                                    context.startActivity(intent)
                                    jumped = true
                                    break
                                } catch (e: Exception) {
                                    // A failed target is only logged; the loop continues with the
                                    // next one.
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                if (!jumped) {
                    try {
                        val intent = Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", context.packageName, null)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Used when the app-details screen for this package cannot be started.
                        val intent = Intent(Settings.ACTION_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    }
                }
                
                // Written once the launches above return, whichever screen was opened.
                PrefUtils.setBoolean("reminder_startup_guide", true)
            }
        }
    }
}
