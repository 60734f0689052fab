/*
 * Looks up where a phone number is registered and shows that place under a popup conversation. The
 * background step prefixes the number with the calling code of the stored country and queries the
 * location. onSuccess then writes city, region and province into the view's footer, or leaves the
 * footer untouched when there is nothing to show.
 */
package app.popup

import android.text.TextUtils
import android.view.View
import com.android.messaging.R
import com.bumptech.glide.BackupProcessController
import com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationInfo
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView
import com.soltetix.architecture.util.ThreadUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PopupNumberLocationTask(
    private val mView: PopupMessageConversationView,
    private val mNumber: String
): ThreadUtils.SimpleTask<Any>() {

    override fun doInBackground(): Any {
        val currentCountryCode =
            MultiTypeHolder.getInstance(mView.activity).getCountryCode()
        // Example: a stored region of "GB" gives 44, so the number "12345" is queried as
        // "+4412345". An unknown region gives 0, so the query becomes "+012345".
        val countryCode = PhoneNumberUtil.getInstance()
            .getCountryCodeForRegion(currentCountryCode)
        val numberLocationInfo =
            BackupProcessController.queryNumberLocation("+$countryCode$mNumber")
        // carrier is overwritten with only the calling code, for example "+44", whatever the
        // lookup put there.
        numberLocationInfo.carrier = "+$countryCode"
        return numberLocationInfo
    }

    override fun onSuccess(result: Any?) {
        val numberLocationInfo = result as NumberLocationInfo?
        val activity = mView.activity
        // Because && binds tighter than ||, the method returns when both city and region are
        // empty, even if a province is known.
        if (activity == null || activity.isDestroyed || activity.isFinishing || numberLocationInfo == null || TextUtils.isEmpty(
                numberLocationInfo.city
            ) && TextUtils.isEmpty(numberLocationInfo.region)
        ) {
            return
        }
        mView.footerView.visibility = View.VISIBLE
        val addressSb = StringBuilder()
        val string: String =
            mView.resources.getString(R.string.hint_address) + ": "
        addressSb.append(string + "")
        if (!TextUtils.isEmpty(numberLocationInfo.city)) {
            addressSb.append(numberLocationInfo.city)
        }
        // A separator goes only between parts that are present. Example: city "A" and province "P"
        // with no region give "<label>: A, P".
        if (!TextUtils.isEmpty(numberLocationInfo.region) && !TextUtils.isEmpty(numberLocationInfo.city)) {
            addressSb.append(", ")
        }
        if (!TextUtils.isEmpty(numberLocationInfo.region)) {
            addressSb.append(numberLocationInfo.region)
        }
        if ((!TextUtils.isEmpty(numberLocationInfo.region) || !TextUtils.isEmpty(numberLocationInfo.city)) && !TextUtils.isEmpty(numberLocationInfo.province)) {
            addressSb.append(", ")
        }
        if (!TextUtils.isEmpty(numberLocationInfo.province)) {
            addressSb.append(numberLocationInfo.province)
        }
        mView.footerView.text = addressSb.toString()
    }

}
