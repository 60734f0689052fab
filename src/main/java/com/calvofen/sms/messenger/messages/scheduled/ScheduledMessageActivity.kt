/*
 * Shows the list of scheduled messages with the app's theme colours and list wallpaper. initView
 * styles the toolbar once. onResume reloads every scheduled task through ScheduledAlarmHelper each
 * time the screen comes to the front, then either installs a fresh ScheduledMessageAdapter or
 * shows the empty state, which the adapter also triggers when its last item is removed. The add
 * menu item opens the schedule screen, but on Android 12 and later it first asks for exact-alarm
 * permission when that has not been granted.
 */
package com.calvofen.sms.messenger.messages.scheduled

import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import callback.ButtonClickHandler
import com.android.messaging.R
import com.android.messaging.databinding.ActivityScheduledListBinding
import com.android.messaging.ui.ConversationWallpapers
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.appsettings.AppSettings
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVbActivity
import androidx.core.view.MenuItemCompat
import app.dialog.DialogClickListener
import app.dialog.ScheduledAlarmHelper
import app.customize.ThemeHolder

class ScheduledMessageActivity : BaseVbActivity<ActivityScheduledListBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar, getString(R.string.drawer_menu_scheduled),  if (AppSettings.isShowTransparentBar()) Color.TRANSPARENT else ThemeHolder.themeColor)
        mViewBind.toolbar.setTitleTextColor(ThemeHolder.listToolbarColor)

        val toolbar = mViewBind.toolbar
        setIndicatorButtonColor(toolbar, ThemeHolder.listToolbarColor)
        val typeface = ThemeHolder.mediumTypeface
        // Finds the toolbar's title TextView by matching its text to the toolbar title, and gives
        // only the first match the medium typeface.
        for (i in 0 until toolbar.childCount) {
            val v = toolbar.getChildAt(i)
            if (v is TextView) {
                val tv = v
                if (tv.text == toolbar.title) {
                    tv.typeface = typeface
                    break
                }
            }
        }
        ConversationWallpapers.get().displayListWallpaper(findViewById(R.id.wallpaper_view))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list in step with messages scheduled or edited on
        // other screens. A null result shows the empty state, while any non-null list, even an
        // empty one, installs the adapter and hides the empty view.
        ScheduledAlarmHelper.getAllScheduledTask { msgData ->
            if (msgData != null) {
                val adapter = ScheduledMessageAdapter(this@ScheduledMessageActivity, msgData)
                adapter.setOnButtonClickListener(ButtonClickHandler(this@ScheduledMessageActivity))
                mViewBind.messagesListRv.setAdapter(adapter)
                mViewBind.messagesListRv.setVisibility(View.VISIBLE)
                mViewBind.emptyView.setVisibility(View.GONE)
            } else {
                showEmptyState()
            }
        }
    }

    /**
     * Public because ScheduledMessageAdapter.removeItem calls it on this activity once the last
     * scheduled message is removed.
     */
    fun showEmptyState() {
        mViewBind.emptyView.setVisibility(View.VISIBLE)
        mViewBind.emptyView.setTextHint(R.string.scheduled_msg_empty)
        mViewBind.emptyView.setTextColor(ThemeHolder.listTitleColor)
        mViewBind.emptyView.setImageHint(R.drawable.scheduled)
    }

    override fun initWindow() {
        AppUtils.setStatusBarColor2(this,
            if (AppSettings.isShowTransparentBar()) Color.TRANSPARENT else ThemeHolder.themeColor,
            ThemeHolder.lightStatusBar)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Redisplays the list wallpaper after a configuration change, here through the overload
        // that also takes this activity.
        ConversationWallpapers.get().displayListWallpaper(this, findViewById(R.id.wallpaper_view))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_scheduled, menu)
        val addScheduled = menu?.findItem(R.id.menu_add_scheduled)
        // On Android 8.0 and later the item gets a tint list; older versions get a colour filter
        // set directly on its icon drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (addScheduled != null) {
                MenuItemCompat.setIconTintList(addScheduled, ColorStateList.valueOf(ThemeHolder.listToolbarColor))
            }
        } else {
            addScheduled?.icon?.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_add_scheduled -> {
                val am = ContextUtils.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Without exact-alarm permission on Android 12 and later, a dialog is shown and
                // true is returned to consume the click, so the schedule screen does not open. The
                // OK button is handed to DialogClickListener with this activity and 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
                    AlertDialog.Builder(this, R.style.ThemeDialogCustom)
                        .setTitle(ContextUtils.context.getString(R.string.permission_schedule_title))
                        .setMessage(ContextUtils.context.getString(R.string.permission_schedule_msg))
                        .setPositiveButton(android.R.string.ok, DialogClickListener(this, 0))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                    return true
                }
                UIIntents.get().launchScheduleConversationActivity(this)
            }

        }
        // Both handled items still fall through to here, so the return value comes from the base
        // class rather than being a fixed true.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
