/*
 * Lets the user pick light, dark or automatic display mode from three rows with radio buttons.
 * initView styles the toolbar, wires a DarkModeClickListener to each row and tints the radios with
 * the theme color. It then checks the radio that matches DarkModeUtils.getNightMode, and only
 * after that attaches DarkModeCheckListener to the group.
 */
package com.calvofen.sms.messenger.messages.darkmode

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.android.messaging.R
import com.android.messaging.databinding.ActivityDarkModeBinding
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.DarkModeUtils
import app.customize.ThemeHolder
import app.darkmode.ui.DarkModeCheckListener
import app.darkmode.ui.DarkModeClickListener

class SetDarkModeActivity : BaseVbActivity<ActivityDarkModeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mViewBind.toolbar
        setupToolbar(toolbar)

        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(R.color.title_text_color))

        val tf = ThemeHolder.mediumTypeface
        for (i in 0 until mViewBind.toolbar.childCount) {
            if (mViewBind.toolbar.getChildAt(i) is TextView) {
                val textView = mViewBind.toolbar.getChildAt(i) as TextView
                if (textView.text == mViewBind.toolbar.title) {
                    textView.typeface = tf
                    break
                }
            }
        }

        // Each row gets its own listener holding the row, this activity and an index: 0 for light,
        // 1 for dark and 2 for auto.
        mViewBind.layoutModeLight.setOnClickListener(DarkModeClickListener(mViewBind.layoutModeLight, this, 0))
        mViewBind.layoutModeDark.setOnClickListener(DarkModeClickListener(mViewBind.layoutModeDark, this, 1))
        mViewBind.layoutModeAuto.setOnClickListener(DarkModeClickListener(mViewBind.layoutModeAuto, this, 2))

        mViewBind.radioModeLight.buttonTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        mViewBind.radioModeDark.buttonTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        mViewBind.radioModeAuto.buttonTintList = ColorStateList.valueOf(ThemeHolder.themeColor)

        // Any mode other than MODE_NIGHT_YES or MODE_NIGHT_NO, such as following the system,
        // checks the auto radio.
        when (DarkModeUtils.getNightMode(this)) {
            MODE_NIGHT_YES -> mViewBind.radioGroup.check(R.id.radio_mode_dark)
            MODE_NIGHT_NO -> mViewBind.radioGroup.check(R.id.radio_mode_light)
            else -> mViewBind.radioGroup.check(R.id.radio_mode_auto)
        }

        // Attached after the initial check, so selecting the saved mode above does not trigger
        // this listener.
        mViewBind.radioGroup.setOnCheckedChangeListener(DarkModeCheckListener(this))
    }
}
