package app.dialog

import android.content.DialogInterface
import app.prefs.SettingPrefsHolder
import app.prefs2.AppSettingsChangedEvent
import com.android.messaging.databinding.ActivitySwipeActionsBinding
import com.android.messaging.datamodel.action.DeleteMessageAction
import com.android.messaging.datamodel.data.MessageData
import com.calvofen.sms.messenger.messages.captcha.CaptchaFragment
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageAdapter
import com.calvofen.sms.messenger.messages.swipe.SwipeActionActivity

/**
 * One listener serves three dialogs. id sets what target and extra must be. With 0 they are a
 * MessageData and a ScheduledMessageAdapter. With 1 they are a SwipeActionActivity and the action
 * strings. Any other id needs a CaptchaAdapter and the String to remove. A mismatched pair throws
 * ClassCastException in onClick.
 */
class ActionDialogClickListener(
    val target: Any?,
    val extra: Any?,
    val position: Int,
    val id: Int
) : DialogInterface.OnClickListener {
    /**
     * This swipe-setting form always uses id 1. Here position is the swipe slot: 1 is left, 2 is
     * center and 3 is right.
     */
    constructor(position: Int, swipeActionActivity: SwipeActionActivity, stringArray: Array<String>) : this(
        swipeActionActivity,
        stringArray,
        position,
        1
    )

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            0 -> {
                val data = target as MessageData
                val adapter = extra as ScheduledMessageAdapter
                // The alarm is cancelled before the message is deleted, and both use the same
                // message id.
                ScheduledAlarmHelper.cancelAlarmById(data.getMessageId())
                DeleteMessageAction.deleteMessage(data.getMessageId())
                // position must still be this item's adapter index when the button is pressed.
                adapter.removeItem(position)
            }
            1 -> {
                val activity = target as SwipeActionActivity
                val swipeStrings = extra as Array<String>
                // Any position outside 1 to 3 saves nothing, but the dialog is still dismissed
                // below.
                when (position) {
                    1 -> {
                        // which, the index picked in the dialog, is stored as it is. It is then
                        // passed with swipeStrings to build the preview.
                        SettingPrefsHolder.settingPrefs.putInt("prefs_action_swipe_left", which)
                        SwipeActionActivity.bindActionPreview(
                            which,
                            swipeStrings,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeLeftIcon,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeLeftText,
                            (activity.mViewBind as ActivitySwipeActionsBinding).settingItemSwipe1
                        )
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                    }
                    2 -> {
                        SettingPrefsHolder.settingPrefs.putInt("prefs_action_swipe_center", which)
                        SwipeActionActivity.bindActionPreview(
                            which,
                            swipeStrings,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeCenterIcon,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeCenterText,
                            (activity.mViewBind as ActivitySwipeActionsBinding).settingItemSwipe2
                        )
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                    }
                    3 -> {
                        SettingPrefsHolder.settingPrefs.putInt("prefs_action_swipe_right", which)
                        SwipeActionActivity.bindActionPreview(
                            which,
                            swipeStrings,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeRightIcon,
                            (activity.mViewBind as ActivitySwipeActionsBinding).crossSwipeRightText,
                            (activity.mViewBind as ActivitySwipeActionsBinding).settingItemSwipe3
                        )
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppSettingsChangedEvent())
                    }
                }
                dialog.dismiss()
            }
            else -> {
                val adapter = target as CaptchaFragment
                // The entry is removed from the list by value. position only drives the adapter
                // notification, so it must still be where that string is shown.
                adapter.fragment.keywordsUtils.removeStringFromList(extra as String)
                adapter.notifyItemRemoved(position)
            }
        }
    }
}
