/*
 * Handles the three clickable views of NumberLocationActivity, chosen by clickType: 0 runs a
 * query, 1 opens the country picker, and any other value opens the contact chooser. Each branch
 * drops a tap that comes within 500 ms of the last accepted tap on the same view, keeping the time
 * in that view's lastClickTime.
 */
package com.calvofen.sms.messenger.messages.numberlocation

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.c_2
import com.calvofen.sms.messenger.messages.contact.ChooseContactsActivity
import com.calvofen.sms.messenger.messages.countrypicker.PickCountryDialog
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.lastClickTime
import com.soltetix.customize.view.TypefacedTextView

class NumberLocationClickListener(
    private var mClickView: View,
    private var activity: NumberLocationActivity,
    private var clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // Example: taps at 0, 300 and 600 ms run at 0 and 600. The 300 ms tap is ignored
                // and does not reset the timer.
                if (System.currentTimeMillis() - mClickView.lastClickTime > 500L) {
                    mClickView.lastClickTime = System.currentTimeMillis()
                    val view = mClickView as TypefacedTextView
                    val text = activity.mViewBind.areaTv.text
                    val text1 = activity.mViewBind.inputNumber.text
                    // The area text and typed digits are joined as they are, so "+1" and "5551234"
                    // give "+15551234". Failures are dropped by the empty error handler.
                    val number = "$text$text1"
                    activity.mViewModel.launch({
                        c_2.o(number)
                    }, {
                        activity.mViewModel.locationResult.value = it
                    }, { })
                }
            }

            1 -> {
                if (System.currentTimeMillis() - mClickView.lastClickTime > 500L) {
                    mClickView.lastClickTime = System.currentTimeMillis()
                    val view = mClickView as RelativeLayout
                    val dialog = PickCountryDialog()
                    // The picker's selection is delivered to a MultiTypeHolder built with the
                    // activity and this dialog.
                    dialog.setOnCountrySelectListener(MultiTypeHolder(9, activity, false, dialog))
                    dialog.show(activity.supportFragmentManager, "PickCountryDialog")
                }
            }

            else -> {
                if (System.currentTimeMillis() - mClickView.lastClickTime > 500L) {
                    mClickView.lastClickTime = System.currentTimeMillis()
                    val view = mClickView as ImageView
                    val intent = Intent(activity.applicationContext, ChooseContactsActivity::class.java)
                    // Request code 111 must match the check in
                    // NumberLocationActivity.onActivityResult for the picked number to reach the
                    // input field.
                    activity.startActivityForResult(intent, 111)
                }
            }
        }
    }
}
