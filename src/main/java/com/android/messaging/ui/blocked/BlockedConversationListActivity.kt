/*
 * Screen listing blocked conversations in a BlockedConversationListFragment under a themed
 * toolbar, built on BlockedSelectConversationListActivity's selection and action-mode handling.
 * onCreate has to inflate the binding and look up the fragment before anything else, since the
 * other methods dereference both with !!. While an action mode is active, the separate title view
 * is hidden, the home button is removed and the base class supplies the menu. Otherwise the
 * blocked menu is shown with tinted icons, and a red dot marks the add button until the add dialog
 * has been opened once, as recorded in PrefUtils. The add action needs SMS permission, and a
 * granted permission result reopens the dialog, which leads to the contact or conversation picker.
 */
package com.android.messaging.ui.blocked

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import app.customize.ThemeHolder
import dialog.BackupCompletionListener
import dialog.AddToPrivateListDialog

import com.android.messaging.R
import com.android.messaging.databinding.ActivityBlockedConversationListBinding
import com.android.messaging.datamodel.action.UnreadMessageCountAction
import com.android.messaging.ui.ConversationWallpapers
import com.android.messaging.ui.appsettings.AppSettings
import com.android.messaging.ui.appsettings.BlockedSettingsActivity
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity
import com.android.messaging.util.OsUtil
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.PrefUtils

class BlockedConversationListActivity : BlockedSelectConversationListActivity() {
    /**
     * Assigned in onCreate; every later !! access assumes onCreate has already run.
     */
    private var mBinding: ActivityBlockedConversationListBinding? = null
    /**
     * Looked up through the platform fragmentManager by the conversation_list_fragment_1 id;
     * updateUi and the focus handler forward to it.
     */
    private var mConversationListFragment: BlockedConversationListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is transparent when the transparent-bar setting is on, and the theme
        // color otherwise.
        AppUtils.setStatusBarColor2(
            this,
            if (AppSettings.isShowTransparentBar()) Color.TRANSPARENT else ThemeHolder.themeColor,
            ThemeHolder.lightStatusBar
        )
        mBinding = ActivityBlockedConversationListBinding.inflate(
            layoutInflater
        )
        setContentView(mBinding!!.getRoot())
        val viewGroup = findViewById<View>(R.id.main_view) as ViewGroup
        ConversationWallpapers.get().displayListWallpaper(viewGroup)
        // Counts are refreshed each time the screen is created, before the fragment and toolbar
        // are set up.
        refreshUnreadCount()
        mConversationListFragment =
            fragmentManager.findFragmentById(R.id.conversation_list_fragment_1) as BlockedConversationListFragment
        setActionBar()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each time the window regains focus, the fragment gets a chance to scroll to the newest
        // conversation.
        if (hasFocus && mConversationListFragment != null) {
            mConversationListFragment!!.setScrolledToNewestConversationIfNeeded()
        }
    }

    override fun onBackPressed() {
        // Clear the multi-selection
        if (isInConversationListSelectMode) {
            exitMultiSelectState()
        } else super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val viewGroup = findViewById<ViewGroup>(R.id.main_view)
        // On a configuration change, the wallpaper is redrawn through the overload that also takes
        // this activity.
        ConversationWallpapers.get().displayListWallpaper(this, viewGroup)
    }

    override fun showSelectCount(selected: Int) {
        // The count appears only for two or more selected items; e.g. 3 selected shows "3", while
        // 0 or 1 leaves the title empty.
        if (selected > 1) {
            mBinding!!.toolbar.setTitle(selected.toString())
        } else {
            mBinding!!.toolbar.setTitle("")
        }
    }

    override fun startActionMode(callBack: ActionMode.Callback?): android.view.ActionMode? {
        // The separate title view is hidden for as long as an action mode runs, and
        // dismissActionMode shows it again.
        mBinding!!.blockedConversationTitleTv.visibility = View.GONE
        return super.startActionMode(callBack)
    }

    override fun dismissActionMode() {
        mBinding!!.blockedConversationTitleTv.visibility = View.VISIBLE
        super.dismissActionMode()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // During an action mode the blocked menu is not inflated and the base class builds the
        // menu instead.
        if (mActionMode != null) {
            return super.onCreateOptionsMenu(menu)
        }
        menuInflater.inflate(R.menu.conversation_list_menu_blocked, menu)

        // Tint the menu icons with the toolbar color.
        for (i in 0 until menu!!.size()) {
            val item = menu.getItem(i)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // `setIconTintList` is available in API 26 and above.
                item.iconTintList = ColorStateList.valueOf(ThemeHolder.listToolbarColor)
            } else {
                // Fallback to tinting the icon using PorterDuff. Settings shows its word, with no icon.
                val icon = item.icon ?: continue
                // mutate gives this item its own drawable state, so the color filter does not
                // spread to other users of the same icon resource.
                val mutatedIcon = icon.mutate()
                mutatedIcon.setColorFilter(
                    ThemeHolder.listToolbarColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                item.icon = mutatedIcon
            }
        }
        // The badge is added only until showBlockedDialog sets this preference to true; after
        // that, menus created later show the plain icon.
        if (!PrefUtils.getBoolean(PREF_KEY_ADD_BUTTON_CLICKED, false)) {
            val addButton = menu.findItem(R.id.action_add).icon
            val circleDrawable: Drawable = ShapeDrawable(object : Shape() {
                override fun draw(canvas: Canvas, paint: Paint) {
                    // Red dot with a white ring near the top-right corner of the icon.
                    val centerX = width * 25.3f / 30.0f
                    val centerY = height * 4.7f / 30.0f
                    paint.setStyle(Paint.Style.FILL)
                    paint.setAntiAlias(true)
                    paint.setDither(true)

                    paint.setColor(Color.WHITE)
                    // The white circle has a 3 dp radius and the red one drawn over it a 2 dp
                    // radius, which leaves a 1 dp white ring.
                    canvas.drawCircle(
                        centerX,
                        centerY,
                        DisplayUtils.dp2px(3.0f).toFloat(),
                        paint
                    )
                    paint.setColor(Color.RED)
                    canvas.drawCircle(
                        centerX, centerY,
                        DisplayUtils.dp2px(2.0f).toFloat(), paint
                    )
                }
            })
            // The layer drawable draws the original icon first and the dot above it, both
            // stretched to the same bounds.
            val mLayerDrawable = LayerDrawable(
                arrayOf(
                    addButton, circleDrawable
                )
            )
            menu.findItem(R.id.action_add).icon = mLayerDrawable
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Let the action mode handle the action first
        if (mActionMode?.callback?.onActionItemClicked(mActionMode, item) == true) {
            return true
        }
        when (item.itemId) {
            android.R.id.home -> {

                // Cancel conversation select mode
                if (mActionMode != null) {
                    dismissActionMode()
                    return true
                } else {
                    finish()
                    return true
                }
            }

            R.id.action_add -> {
                // Without SMS permission the request is made and the dialog waits for
                // onRequestPermissionsResult instead of opening now.
                if (!OsUtil.hasSmsPermission()) {
                    OsUtil.requestReadSms(this)
                    return true
                }
                // After the dialog opens, this case and the settings case fall through, so the
                // result of super.onOptionsItemSelected is returned.
                showBlockedDialog()
            }

            R.id.action_blocked_settings -> {
                // Open Blocked Settings Activity.
                startActivity(
                    Intent(
                        this,
                        BlockedSettingsActivity::class.java
                    )
                )
            }

            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showBlockedDialog() {
        val addToPrivateListDialog =
            AddToPrivateListDialog(this)
        // Each choice opens its own selection activity and then dismisses the dialog.
        addToPrivateListDialog.setOnButtonClickListener(object : BackupCompletionListener {
            override fun fromContactsClick() {
                // Pick contacts to block
                startActivity(
                    Intent(
                        this@BlockedConversationListActivity,
                        SelectBlockedContactsActivity::class.java
                    )
                )
                addToPrivateListDialog.dismiss()
            }

            override fun fromConversationClick() {
                // Handle the "From Conversation" click event
                startActivity(
                    Intent(
                        this@BlockedConversationListActivity,
                        SelectBlockedConversationActivity::class.java
                    )
                )
                addToPrivateListDialog.dismiss()
            }
        })
        // The badge preference is set right after showing, whichever option the user picks or even
        // if the dialog is dismissed.
        addToPrivateListDialog.show()
        // Remember that the add button has been clicked
        PrefUtils.setBoolean(PREF_KEY_ADD_BUTTON_CLICKED, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog reopens only for request code 1005 when the first result is a grant; an empty
        // result array is ignored.
        if (requestCode == 1005 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showBlockedDialog()
        }
    }

    override fun updateActionBar(actionBar: ActionBar?) {
        // Without an action bar nothing is updated, which includes the title view and the toolbar
        // font.
        if (actionBar == null) {
            return
        }
        // Show the home "UP" button only when no action mode is active.
        val actionMode = getActionMode()
        if (actionMode == null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            // Passing 0 restores the theme's default up indicator.
            actionBar.setHomeAsUpIndicator(0)
        } else {
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        actionBar.title = ""
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.navigationMode = ActionBar.NAVIGATION_MODE_STANDARD
        actionBar.setBackgroundDrawable(
            ColorDrawable(
                if (AppSettings.isShowTransparentBar()) Color.TRANSPARENT else ThemeHolder.themeColor
            )
        )
        actionBar.show()
        // Toolbar styling is applied only outside an action mode; during one, the base class owns
        // the bar.
        if (mActionMode == null) {
            mBinding!!.blockedConversationTitleTv.visibility = View.VISIBLE
            if (supportActionBar != null) {
                setIndicatorButtonColor(mBinding!!.toolbar, ThemeHolder.listToolbarColor)

                val toolbar: Toolbar = mBinding!!.toolbar
                val customFont: Typeface? = ThemeHolder.mediumTypeface
                // The first child TextView whose text equals the toolbar title gets the medium
                // typeface, and the loop stops there.
                for (i in 0..<toolbar.childCount) {
                    val childView: View = toolbar.getChildAt(i)
                    if (childView is TextView) {
                        val textView: TextView = childView
                        if (textView.text == toolbar.title) {
                            textView.setTypeface(customFont)
                            break
                        }
                    }
                }
            }
        }
    }

    private fun refreshUnreadCount() {
        // Refresh the unread message count.
        UnreadMessageCountAction.refreshUnreadMessageCount()
    }

    private fun setActionBar() {
        // The title is cleared before the toolbar becomes the support action bar, so no title text
        // appears beside the separate title view.
        mBinding!!.toolbar.setTitle("")
        setSupportActionBar(mBinding!!.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        mBinding!!.toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
        mBinding!!.blockedConversationTitleTv.setTextColor(ThemeHolder.listToolbarColor)
        setIndicatorButtonColor(mBinding!!.toolbar, ThemeHolder.listToolbarColor)

        val toolbar: Toolbar = mBinding!!.toolbar
        val customFont: Typeface? = ThemeHolder.mediumTypeface
        for (i in 0..<toolbar.childCount) {
            val childView: View = toolbar.getChildAt(i)
            if (childView is TextView) {
                val textView: TextView = childView
                if (textView.text == toolbar.title) {
                    textView.setTypeface(customFont)
                    break
                }
            }
        }
        // Runs last, after the toolbar is installed and colored, to ask for the action bar to be
        // refreshed.
        invalidateActionBar()
    }

    override fun updateUi() {
        // Forwards to the fragment and so requires onCreate to have found it.
        mConversationListFragment!!.updateUi()
    }

    companion object {
        /**
         * PrefUtils key recording that the add dialog has been opened; it controls whether the
         * badge is drawn.
         */
        private const val PREF_KEY_ADD_BUTTON_CLICKED =
            "pref_key_blocked_toolbar_add_button_clicked"
    }
}
