package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import android.os.Build
import app.core.NumberParseFailure
import app.core.PhoneNumberHelper
import app.geocoding.PrefixDescriptionReader
import model.ContactEntry
import com.android.messaging.ui.UIIntents
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationInfo
import java.util.Locale

/**
 * The app's number-location lookup (offline, libphonenumber and its geocoding data), and the few
 * screen helpers the menus call.
 */
object c_2 {

    /** The contacts picked on the invite selection screen, handed back to the inviting screen. */
    @JvmField
    var a_3: ArrayList<ContactEntry>? = null

    private val reader by lazy { PrefixDescriptionReader("/com/google/i18n/phonenumbers/geocoding/data/") }

    /** Opens a screen. */
    @JvmStatic
    fun s(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    /** Opens the help screen. */
    @JvmStatic
    fun k(activity: Activity) {
        UIIntents.get().launchHelpActivity(activity)
    }

    /** Asks for the exact-alarm permission that scheduled messages need (Android 12 and later). */
    @JvmStatic
    fun j(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BackupProcessController.requestAndroidSPermission(activity)
        }
    }

    /**
     * Looks up a number written with its calling code ("+15551234"): city holds the place its
     * prefix belongs to, region the country name, carrier "+" and the calling code. A number that
     * does not parse comes back invalid with only number set.
     */
    @JvmStatic
    fun o(number: String): NumberLocationInfo {
        val info = NumberLocationInfo()
        info.number = number
        val helper = PhoneNumberHelper.getInstance()
        val parsed = try {
            helper.parse(number, "ZZ")
        } catch (e: NumberParseFailure) {
            return info
        }
        val regionCode = helper.regionCodeFor(parsed)
        val locale = Locale.getDefault()
        info.carrier = "+" + parsed.countryCode
        info.valid = regionCode != null && helper.isValidForRegion(parsed, regionCode)
        if (info.valid) {
            info.city = reader.describe(parsed, locale.language, locale.country)
            info.region = Locale("", regionCode!!).getDisplayCountry(locale)
        }
        return info
    }
}
