/*
 * Handles clicks on the mode settings screen by type code. Types 0 and 1 flip the meeting or
 * driving switch, 2 and 3 toggle the stored auto-reply flags, and 4 and 5 save edited reply text.
 * Type 6 opens the meeting reply editor and any other code opens the driving one. Switch and flag
 * values are read from ModeStateUtils and the settings preferences, not from the views. The toggle
 * branches and successful saves end with scheduleRefresh on the activity.
 */
package app.mode

import android.text.TextUtils
import android.view.View
import com.android.messaging.Factory
import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity
import com.calvofen.sms.messenger.messages.utils.ModeStateUtils
import com.soltetix.architecture.util.KeyBoardUtil

class ModeClickListener(private val activity: ModeSettingActivity, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.type) {
            // The switch is set to the opposite of the stored state. setChecked fires any
            // OnCheckedChangeListener on that switch only when the value actually changes.
            0 -> activity.mViewBind.meetingModeCheckbox
                .setChecked(!ModeStateUtils.isMeetingModeOn())
            1 -> activity.mViewBind.drivingModeCheckbox
                .setChecked(!ModeStateUtils.isDrivingModeOn())
            2 -> {
                if (ModeStateUtils.isMeetingAutoReplyOn()) {
                    // Turning auto reply off also calls ModeStateUtils.resetMode before the flag
                    // is cleared; turning it on only sets the flag.
                    ModeStateUtils.resetMode()
                    Factory.get().getSettingPrefs().putBoolean(
                        "pref_key_meeting_auto_reply",
                        false
                    )
                    activity.mViewBind.meetingAutoReplyCheckbox.setChecked(false)
                } else {
                    Factory.get().getSettingPrefs().putBoolean(
                        "pref_key_meeting_auto_reply",
                        true
                    )
                    activity.mViewBind.meetingAutoReplyCheckbox.setChecked(true)
                }
                activity.scheduleRefresh()
            }

            3 -> {
                // This is the same toggle as type 2, applied to the driving auto-reply flag and
                // checkbox.
                if (ModeStateUtils.isDrivingAutoReplyOn()) {
                    ModeStateUtils.resetMode()
                    Factory.get().getSettingPrefs().putBoolean(
                        "pref_key_driving_auto_reply",
                        false
                    )
                    activity.mViewBind.drivingAutoReplyCheckbox.setChecked(false)
                } else {
                    Factory.get().getSettingPrefs().putBoolean(
                        "pref_key_driving_auto_reply",
                        true
                    )
                    activity.mViewBind.drivingAutoReplyCheckbox.setChecked(true)
                }
                activity.scheduleRefresh()
            }

            4 -> {
                val replyValue: String = activity.mViewBind.meetingReplyContentEdit.getText().toString()
                // This is a hand-rolled trim. Characters whose code is at or below a space are
                // skipped from the front up to the first visible one, then from the back. For "
                // hi ", start moves to 2 and endPos from 4 to 3, giving "hi".
                var start = 0
                val strLen = replyValue.length
                var startFlag = false
                val r = " "
                var endPos = strLen - 1

                // For empty input, endPos is -1 and the loop never runs. For all-space input "
                // ", start climbs to 3, past endPos 2. Either way the result is empty.
                while (start <= endPos) {
                    val index = if (!startFlag) start else endPos
                    val compare: Int = replyValue.get(index).compareTo(r[0])
                    if (!startFlag) {
                        if (compare <= 0) {
                            start++
                        } else {
                            startFlag = true
                        }
                    } else if (compare <= 0) {
                        endPos--
                    } else {
                        break
                    }
                }
                val trimmedValue: String = replyValue.subSequence(start, endPos + 1).toString()
                // Only the emptiness check uses the trimmed text; the untrimmed replyValue is what
                // gets stored and shown. Blank input leaves the editor open and saves nothing.
                if (!TextUtils.isEmpty(trimmedValue)) {
                    Factory.get().getSettingPrefs().putString(
                        "pref_key_meeting_auto_reply_content",
                        replyValue
                    )
                    activity.mViewBind.meetingReplyContentTv.setText(replyValue)
                    activity.mViewBind.meetingReplyContentTv.setVisibility(View.VISIBLE)
                    activity.mViewBind.meetingReplyContentDoneBtn.setVisibility(View.INVISIBLE)
                    activity.mViewBind.meetingReplyContentEdit.setVisibility(View.INVISIBLE)
                    activity.scheduleRefresh()
                    KeyBoardUtil.hideKeyboard(activity)
                }
            }

            5 -> {
                // This is the same trim and save as type 4, applied to the driving reply text and
                // views.
                val replyValue: String = activity.mViewBind.drivingReplyContentEdit.getText().toString()
                var start = 0
                val strLen = replyValue.length
                var startFlag = false
                val r = " "
                var endPos = strLen - 1

                while (start <= endPos) {
                    val index = if (!startFlag) start else endPos
                    val compare: Int = replyValue.get(index).compareTo(r[0])
                    if (!startFlag) {
                        if (compare <= 0) {
                            start++
                        } else {
                            startFlag = true
                        }
                    } else if (compare <= 0) {
                        endPos--
                    } else {
                        break
                    }
                }
                val trimmedValue: String = replyValue.subSequence(start, endPos + 1).toString()
                if (!TextUtils.isEmpty(trimmedValue)) {
                    Factory.get().getSettingPrefs().putString(
                        "pref_key_driving_auto_reply_content",
                        replyValue
                    )
                    activity.mViewBind.drivingReplyContentTv.setText(replyValue)
                    activity.mViewBind.drivingReplyContentTv.setVisibility(View.VISIBLE)
                    activity.mViewBind.drivingReplyContentDoneBtn.setVisibility(View.INVISIBLE)
                    activity.mViewBind.drivingReplyContentEdit.setVisibility(View.INVISIBLE)
                    activity.scheduleRefresh()
                    KeyBoardUtil.hideKeyboard(activity)
                }
            }

            6 -> {
                // Opens the meeting reply editor by hiding the saved text and showing the edit
                // field and done button, the reverse of a successful type 4 save.
                activity.mViewBind.meetingReplyContentTv.setVisibility(View.INVISIBLE)
                activity.mViewBind.meetingReplyContentEdit.setVisibility(View.VISIBLE)
                activity.mViewBind.meetingReplyContentDoneBtn.setVisibility(View.VISIBLE)
            }

            else -> {
                // Any type other than 0 to 6 opens the driving reply editor.
                activity.mViewBind.drivingReplyContentTv.setVisibility(View.INVISIBLE)
                activity.mViewBind.drivingReplyContentEdit.setVisibility(View.VISIBLE)
                activity.mViewBind.drivingReplyContentDoneBtn.setVisibility(View.VISIBLE)
            }
        }
    }
}
