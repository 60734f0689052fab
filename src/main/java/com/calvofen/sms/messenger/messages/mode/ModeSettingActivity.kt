/*
 * Lets the user turn meeting and driving modes and their auto-replies on or off and edit each
 * reply text, with the state kept in ModeStateUtils and the settings preferences. initView fills
 * the views from stored values, tints them with the theme color, syncs the switches through
 * refreshSwitches, and hands clicks and switch changes to ModeClickListener and
 * ModeCheckedListener. The activity stays on the EventBus from the end of initView until
 * onDestroy. While registered, an UpdateBusyModeEvent leads to a delayed ModeRunnable;
 * StopDrivingModeReceiver posts one after clearing both modes.
 */
package com.calvofen.sms.messenger.messages.mode

import android.graphics.PorterDuff
import android.os.Bundle
import app.customize.ThemeHolder
import app.mode.ModeCheckedListener
import app.mode.ModeClickListener
import app.mode.ModeRunnable
import app.mode.UpdateBusyModeEvent
import androidx.core.content.ContextCompat
import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.databinding.ActivityModeSettingBinding
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.customize.utils.setCursorDrawable
import com.soltetix.customize.utils.setSwitchTint
import com.soltetix.customize.utils.setToolbarTypeface
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModeSettingActivity : BaseVbActivity<ActivityModeSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(R.color.textColorPrimary))
        setToolbarTypeface(mViewBind.toolbar, ThemeHolder.mediumTypeface)
        mViewBind.meetingReplyContentEdit.typeface = ThemeHolder.regularTypeface
        mViewBind.drivingReplyContentEdit.typeface = ThemeHolder.regularTypeface

        // Each reply text is read once for the label and again for the edit field. When the key
        // has never been saved, both show the string resource default.
        mViewBind.meetingReplyContentTv.text =
            Factory.get().settingPrefs.getString("pref_key_meeting_auto_reply_content", getString(R.string.meeting_mode_reply_content_desc))
        setCursorDrawable(this, mViewBind.meetingReplyContentEdit)
        mViewBind.meetingReplyContentEdit.setText(
            Factory.get().settingPrefs.getString("pref_key_meeting_auto_reply_content", getString(R.string.meeting_mode_reply_content_desc))
        )
        mViewBind.drivingReplyContentTv.text =
            Factory.get().settingPrefs.getString("pref_key_driving_auto_reply_content", getString(R.string.driving_mode_reply_content_desc))
        setCursorDrawable(this, mViewBind.drivingReplyContentEdit)
        mViewBind.drivingReplyContentEdit.setText(
            Factory.get().settingPrefs.getString("pref_key_driving_auto_reply_content", getString(R.string.driving_mode_reply_content_desc))
        )
        val themeColor = ThemeHolder.themeColor

        val drawable = ContextCompat.getDrawable(this, R.drawable.material_ic_keyboard_arrow_right_24px)!!
        // MULTIPLY blends the theme color into the icon, so the arrow and the done icon below take
        // on the theme color.
        drawable.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY)
        mViewBind.meetingReplyContentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        mViewBind.drivingReplyContentTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        val doneDrawable = ContextCompat.getDrawable(this, R.drawable.icon_edit_done)!!
        doneDrawable.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY)
        mViewBind.meetingReplyContentDoneBtn.setImageDrawable(doneDrawable)
        mViewBind.drivingReplyContentDoneBtn.setImageDrawable(doneDrawable)

        mViewBind.meetingTitleTv.setTextColor(themeColor)
        mViewBind.drivingTitleTv.setTextColor(themeColor)

        setSwitchTint(mViewBind.meetingModeCheckbox, themeColor)
        setSwitchTint(mViewBind.meetingAutoReplyCheckbox, themeColor)
        setSwitchTint(mViewBind.drivingModeCheckbox, themeColor)
        setSwitchTint(mViewBind.drivingAutoReplyCheckbox, themeColor)
        // The switch states are set before any OnCheckedChangeListener is attached, so this first
        // sync does not reach ModeCheckedListener.
        refreshSwitches()
        mViewBind.meetingModeCheckbox.setOnCheckedChangeListener(ModeCheckedListener(this, 0))
        mViewBind.drivingModeCheckbox.setOnCheckedChangeListener(ModeCheckedListener(this, 1))

        // Each row, done button and reply label gets its own index from 0 to 7. Apart from the
        // activity, that index is all ModeClickListener is given to tell the clicks apart.
        mViewBind.meetingModeLl.setOnClickListener(ModeClickListener(this, 0))
        mViewBind.drivingModeLl.setOnClickListener(ModeClickListener(this, 1))
        mViewBind.meetingAutoReplyLl.setOnClickListener(ModeClickListener(this, 2))
        mViewBind.drivingAutoReplyLl.setOnClickListener(ModeClickListener(this, 3))
        mViewBind.meetingReplyContentDoneBtn.setOnClickListener(ModeClickListener(this, 4))
        mViewBind.drivingReplyContentDoneBtn.setOnClickListener(ModeClickListener(this, 5))
        mViewBind.meetingReplyContentTv.setOnClickListener(ModeClickListener(this, 6))
        mViewBind.drivingReplyContentTv.setOnClickListener(ModeClickListener(this, 7))
        // Registration comes last, after the views are bound and synced. onDestroy undoes it, and
        // onUpdateBusyModeEvent is the subscriber method the bus finds on this class.
        EventBus.getDefault().register(this)
    }

    /**
     * Queues ModeRunnable with index 1 on HandlerUtils to run 300 ms later instead of running it
     * at once.
     */
    fun scheduleRefresh() {
        HandlerUtils.postDelayed(ModeRunnable(this, 1), 300)
    }

    /**
     * Each auto-reply switch and its row are enabled only while their mode is on, but the checked
     * state of all four switches mirrors ModeStateUtils. Example: with meeting mode off and
     * meeting auto-reply stored as on, that switch shows checked yet disabled.
     */
    fun refreshSwitches() {
        if (ModeStateUtils.isMeetingMode()) {
            mViewBind.meetingAutoReplyCheckbox.isEnabled = true
            mViewBind.meetingAutoReplyLl.isEnabled = true
        } else {
            mViewBind.meetingAutoReplyCheckbox.isEnabled = false
            mViewBind.meetingAutoReplyLl.isEnabled = false
        }
        if (ModeStateUtils.isDrivingMode()) {
            mViewBind.drivingAutoReplyCheckbox.isEnabled = true
            mViewBind.drivingAutoReplyLl.isEnabled = true
        } else {
            mViewBind.drivingAutoReplyCheckbox.isEnabled = false
            mViewBind.drivingAutoReplyLl.isEnabled = false
        }
        mViewBind.meetingModeCheckbox.isChecked = ModeStateUtils.isMeetingMode()
        mViewBind.meetingAutoReplyCheckbox.isChecked = ModeStateUtils.isMeetingAutoReply()
        mViewBind.drivingModeCheckbox.isChecked = ModeStateUtils.isDrivingMode()
        mViewBind.drivingAutoReplyCheckbox.isChecked = ModeStateUtils.isDrivingAutoReply()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. The handler does not touch the views
     * itself; it only queues ModeRunnable with index 0 to run 300 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBusyModeEvent(event: UpdateBusyModeEvent) {
        HandlerUtils.postDelayed(ModeRunnable(this, 0), 300)
    }

    companion object {
        const val defaultValue = 0
    }
}
