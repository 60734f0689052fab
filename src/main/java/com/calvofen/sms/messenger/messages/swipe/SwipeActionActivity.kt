/*
 * Shows and edits which actions the left, center and right swipe gestures perform. initView reads
 * each slot's saved action code from the shared settings, with defaults 1, 3 and 2, and passes it
 * to bindActionPreview, which sets that slot's icon and texts. A click on a slot row hands that
 * row, the activity, the label array and a slot index to SwipeItemClickListener. showActionChooser
 * builds a single-choice dialog over the same label array and preselects the slot's saved code.
 * The two companion methods take the activity and views as parameters, so listener classes can
 * call them without holding the activity's state.
 */
package com.calvofen.sms.messenger.messages.swipe

import android.app.AlertDialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.android.messaging.R
import com.android.messaging.databinding.ActivitySwipeActionsBinding
import com.soltetix.architecture.base.activity.BaseVbActivity
import com.soltetix.customize.view.TypefacedTextView
import app.customize.ThemeHolder
import app.dialog.ActionDialogClickListener
import dialogs.ThemeOrder
import app.prefs.SettingPrefsHolder
import prefs.SwipeItemClickListener
import app.senddelay.DialogColorListener
import app.senddelay.SettingsDialogClickListener

class SwipeActionActivity : BaseVbActivity<ActivitySwipeActionsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // Setup toolbar
        setupToolbar(mViewBind.toolbar)
        // The indicator is tinted from a color resource fetched on every initView call, so it
        // follows the current resources.
        setIndicatorButtonColor(mViewBind.toolbar, resources.getColor(2131101013))

        // Apply the medium typeface to the toolbar title
        val toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            // The title view is found by comparing each child's text with the toolbar title. If no
            // child matches, for example when no title is set, the loop ends without changing any
            // typeface.
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }

        // Action codes index this array directly: code N shows actions[N]. The array must
        // therefore hold at least seven entries for codes 0 to 6.
        val actions = resources.getStringArray(R.array.settings_swipe_actions)

        // Get saved actions with defaults
        val settingPrefs = SettingPrefsHolder.SETTING_PREFS
        // Each slot reads its own key with its own default. With nothing saved, left shows
        // actions[1], center shows actions[3] and right shows actions[2].
        val actionL = settingPrefs.getInt(
            "prefs_action_swipe_left",
            1
        )
        val actionC = settingPrefs.getInt(
            "prefs_action_swipe_center",
            3
        )
        val actionR = settingPrefs.getInt(
            "prefs_action_swipe_right",
            2
        )

        // The setting row for each slot is passed as the description view, so the row shows the
        // same label as the preview text.
        bindActionPreview(
            actionL,
            actions,
            mViewBind.crossSwipeLeftIcon,
            mViewBind.crossSwipeLeftText,
            mViewBind.settingItemSwipe1
        )
        bindActionPreview(
            actionC,
            actions,
            mViewBind.crossSwipeCenterIcon,
            mViewBind.crossSwipeCenterText,
            mViewBind.settingItemSwipe2
        )
        bindActionPreview(
            actionR,
            actions,
            mViewBind.crossSwipeRightIcon,
            mViewBind.crossSwipeRightText,
            mViewBind.settingItemSwipe3
        )

        // Rows are given slot indices 0, 1 and 2, from left to right.
        mViewBind.settingItemSwipe1.setOnClickListener(
            SwipeItemClickListener(
                mViewBind.settingItemSwipe1,
                this,
                actions,
                0
            )
        )
        mViewBind.settingItemSwipe2.setOnClickListener(
            SwipeItemClickListener(
                mViewBind.settingItemSwipe2,
                this,
                actions,
                1
            )
        )
        mViewBind.settingItemSwipe3.setOnClickListener(
            SwipeItemClickListener(
                mViewBind.settingItemSwipe3,
                this,
                actions,
                2
            )
        )
    }

    companion object {
        /**
         * Used by showActionChooser as the preselected item when indexPosition matches none of its
         * slots.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Sets the icon and both texts for one action code. A code outside 0 to 6 matches no
         * branch and leaves the views as they were.
         */
        fun bindActionPreview(
            action: Int,
            actions: Array<String>,
            icon: ImageView,
            title: TypefacedTextView,
            desc: TypefacedTextView
        ) {
            // Each branch writes the same actions[N] string to both title and desc. Only the icon
            // differs between codes, and code 0 clears the icon by showing a transparent color.
            when (action) {
                1 -> {
                    icon.setImageResource(2131231258)
                    title.text = actions[1]
                    desc.text = actions[1]
                }

                3 -> {
                    icon.setImageResource(2131231286)
                    title.text = actions[3]
                    desc.text = actions[3]
                }

                2 -> {
                    icon.setImageResource(2131231358)
                    title.text = actions[2]
                    desc.text = actions[2]
                }

                4 -> {
                    icon.setImageResource(2131231503)
                    title.text = actions[4]
                    desc.text = actions[4]
                }

                5 -> {
                    icon.setImageResource(2131231426)
                    title.text = actions[5]
                    desc.text = actions[5]
                }

                6 -> {
                    icon.setImageResource(R.drawable.ic_block)
                    title.text = actions[6]
                    desc.text = actions[6]
                }

                0 -> {
                    icon.setImageResource(android.R.color.transparent)
                    title.text = actions[0]
                    desc.text = actions[0]
                }
            }
        }

        /**
         * Show dialog choose action
         * @param indexPosition the swipe action index position
         * @param activity current activity
         * @param swipeActions swipe action list
         */
        fun showActionChooser(
            indexPosition: Int,
            activity: SwipeActionActivity,
            swipeActions: Array<String>
        ) {
            val dialog = AlertDialog.Builder(
                activity, 2132017489
            )
            val settingPrefs = SettingPrefsHolder.SETTING_PREFS
            var prefsPos = DEFAULT_INDEX
            // indexPosition 1, 2 and 3 read the left, center and right keys, using the same
            // defaults as initView. Any other value keeps DEFAULT_INDEX, so item 0 is preselected.
            // For example, indexPosition 2 with nothing saved preselects item 3.
            when (indexPosition) {
                1 -> prefsPos =
                    settingPrefs.getInt("prefs_action_swipe_left", 1)

                2 -> prefsPos =
                    settingPrefs.getInt("prefs_action_swipe_center", 3)

                3 -> prefsPos =
                    settingPrefs.getInt("prefs_action_swipe_right", 2)
            }
            // The checked item equals the stored code because the dialog lists swipeActions in
            // array order. Its click listener receives the same indexPosition and array.
            dialog.setSingleChoiceItems(
                swipeActions,
                prefsPos,
                ActionDialogClickListener(
                    indexPosition,
                    activity,
                    swipeActions
                )
            )
            dialog.setNegativeButton(2131953464, SettingsDialogClickListener(2))
            dialog.setTitle(2131953453)
            val entryDialog = dialog.create()
            // The show and dismiss listeners are attached to the created dialog before show(), so
            // the show listener already runs on the first display.
            entryDialog.setOnShowListener(DialogColorListener(entryDialog, 2))
            entryDialog.setOnDismissListener(ThemeOrder(1))
            entryDialog.show()
        }
    }
}
