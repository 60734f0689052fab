/*
 * Runs the main conversation-list screen: a themed toolbar, a side drawer of entries, the options
 * menu, multi-select actions, back-button handling, a reminder card above the list, and reactions
 * to settings events. A drawer tap records which entry was chosen in mDrawerClickIndex and closes
 * the drawer; the drawer-closed callback then opens that entry's screen and clears the choice.
 * startActionMode locks the drawer shut and clears the title, and dismissActionMode reverses both.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy, and most
 * customization events rebuild it with recreate(). Each onResume refreshes the menu, the privacy
 * entrance and the reminder card.
 */
package com.android.messaging.ui.conversationlist

import app.privatebox.PrefsHolder

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.android.messaging.Factory
import com.android.messaging.R
import com.android.messaging.datamodel.action.PinConversationAction
import com.android.messaging.datamodel.action.UnreadMessageCountAction
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.android.messaging.ui.ConversationColors
import com.android.messaging.ui.ConversationDrawables
import com.android.messaging.ui.ConversationWallpapers
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.appsettings.ApplicationSettingsActivity
import com.android.messaging.ui.blocked.BlockedConversationListActivity
import com.android.messaging.ui.debug.DebugUtils
import com.android.messaging.ui.starred.StarredMessageActivity
import com.android.messaging.util.BuglePrefs
import com.android.messaging.util.OsUtil
import com.android.messaging.util.Typefaces
import com.android.messaging.util.log.LogUtil
import com.calvofen.sms.messenger.messages.applock.AppLockManager
import com.calvofen.sms.messenger.messages.backup.BackupRestoreActivity
import com.calvofen.sms.messenger.messages.mode.ModeSettingActivity
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateVerifyActivity
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageActivity
import com.calvofen.sms.messenger.messages.shortcut.CreateShortcutActivity
import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.ui.widget.DrawerScrollView
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.android.material.navigation.NavigationView
import com.soltetix.architecture.util.AppBarUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.PermissionUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.TransitionUtils
import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.font.FontActivity
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.business.theme.ThemeActivity
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.iap.PurchaseActivity
import com.soltetix.customize.view.TypefacedTextView

import app.maintenance.MaintenanceTask
import app.reminder.CloseableReminder
import app.reminder.GuideClickListener
import app.reminder.NotificationReminder
import app.reminder.Reminder
import app.reminder.ReminderButtonListener
import app.reminder.ReminderType
import app.reminder.SmsPermissionReminder
import app.privacy.AppLockState
import app.notification.QuickComposeNotificationUtils
import app.customize.ThemeHolder
import app.prefs2.AppSettingsChangedEvent
import app.prefs2.AvatarChangedEvent
import app.prefs2.BubbleChangedEvent
import app.prefs2.ColorChangedEvent
import app.prefs2.FontChangedEvent
import app.prefs2.RingtoneChangedEvent
import app.prefs2.ThemeChangedEvent
import app.prefs2.BooleanFlag
import app.actions.ActionType
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import app.sort.OnSortChangedListener
import shortcuts.ShortcutGuideState
import applock.AppLockProvider
import app.wallpaper.WallpaperSaveType
import messaging.prefs.MessagePrefs
import swipe.SwipeTouchListener

import java.time.LocalDate
import java.time.YearMonth

import org.greenrobot.eventbus.ThreadMode

/**
 * List, sort and reminder requests go to mConversationListFragment, which comes from the base
 * class and is null-checked at every use here.
 */
class ConversationListActivity : AbstractConversationListActivity(), View.OnClickListener {
    // The notification reminder's set button asks through this; a grant hides the card.
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) mConversationListFragment?.hideReminderView()
        }
    /**
     * Assigned in setupDrawer. setDrawerEnabled, setDrawerDisabled and onBackPressed test
     * isInitialized first, because they may run before onCreate reaches setupDrawer.
     */
    private lateinit var mDrawerLayout: DrawerLayout
    /**
     * Holds the drawer entry picked by onClick until onDrawerClosed acts on it. It is
     * DRAWER_INDEX_NONE at every other time, because both drawer callbacks reset it.
     */
    private var mDrawerClickIndex = 0
    /**
     * Set only when this activity starts a move into the private box, so the move-end event shows
     * its toast only for moves started here.
     */
    private var isMovingMessages = false
    private lateinit var mToolbar: Toolbar

    /**
     * Exactly one of these two drawer entries is visible at a time, chosen by the
     * "pref_key_pb_hide_icon" preference.
     */
    private lateinit var mPrivateMsgEntrance: View
    private lateinit var mKnownMsgEntrance: View
    private lateinit var mPrivacyText: TypefacedTextView

    /**
     * Asks the data layer to recount unread messages. The result is not read here.
     */
    private fun refreshUnreadCount() {
        UnreadMessageCountAction.refreshUnreadMessageCount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent. Its icon style follows ThemeHolder.lightStatusBar.
        AppUtils.setStatusBarColor2(this, Color.TRANSPARENT, ThemeHolder.lightStatusBar)
        setContentView(R.layout.conversation_list_activity)
        invalidateActionBar()
        mToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // Adds the status bar height to the toolbar's top padding, so its content clears the
        // transparent status bar. This runs once per activity instance, so the padding is not
        // added twice.
        mToolbar.setPadding(mToolbar.paddingStart, AppBarUtils.getStatusBarHeight() + mToolbar.paddingTop, mToolbar.paddingEnd, mToolbar.paddingBottom)

        updateActionBar(supportActionBar!!)
        // Draws the list wallpaper behind the whole drawer layout, so the drawer and the list
        // share one background.
        ConversationWallpapers.get().displayListWallpaper(findViewById(R.id.drawer_layout))
        setupDrawer()
        refreshUnreadCount()
        // Must stay paired with the unregister in onDestroy. EventBus would otherwise keep
        // delivering events to this destroyed instance.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // The quick-compose notification is shown only when MessagePrefs reports debug logging as
        // enabled.
        if (MessagePrefs.isDebugLoggingEnabled()) {
            QuickComposeNotificationUtils.showNotification(this)
        }
    }

    override fun updateActionBar(actionBar: ActionBar) {
        // Returns without changes until mToolbar exists. Otherwise the lateinit access would throw
        // during the early call from onCreate.
        if (::mToolbar.isInitialized) {
            actionBar.setTitle(R.string.app_name)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.navigationMode = ActionBar.NAVIGATION_MODE_STANDARD
            actionBar.show()
            // A color int of 0 is fully transparent. When MessagePrefs.isTypingIndicatorEnabled()
            // is true, the bar has no fill; otherwise it takes the theme color.
            actionBar.setBackgroundDrawable(ColorDrawable(if (MessagePrefs.isTypingIndicatorEnabled()) 0 else ThemeHolder.themeColor))
            mToolbar.setTitle(R.string.app_name)
            mToolbar.setTitleTextColor(ThemeHolder.listToolbarColor)
            setOverflowButtonColor(mToolbar, ThemeHolder.listToolbarColor)
            val typeface = ThemeHolder.mediumTypeface
            // Toolbar has no public getter for its title view. The loop looks for the first child
            // TextView whose text equals the title, sets the medium typeface on it and stops
            // there.
            var i = 0
            val childCount = mToolbar.childCount
            while (i < childCount) {
                val view = mToolbar.getChildAt(i)
                if (view is TextView && view.text == mToolbar.title) {
                    view.typeface = typeface
                    break
                }
                i++
            }
            // The home indicator is rebuilt here, so it picks up the current listToolbarColor
            // after a theme change.
            setDrawerMenuIcon()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Uses the framework fragment manager, not supportFragmentManager. The list fragment is
        // looked up again on every focus gain instead of being cached.
        val conversationListFragment = fragmentManager.findFragmentById(R.id.conversation_list_fragment) as ConversationListFragment?
        if (hasFocus && conversationListFragment != null) {
            conversationListFragment.setScrolledToNewestConversationIfNeeded()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes this activity as the context, so the wallpaper can be chosen again for the new
        // configuration, such as a change of orientation or night mode.
        ConversationWallpapers.get().displayListWallpaper(this, findViewById(R.id.drawer_layout))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If the base class reports that it filled the menu, this screen's own items are skipped
        // entirely.
        if (super.onCreateOptionsMenu(menu)) {
            return true
        }
        menuInflater.inflate(R.menu.conversation_list_menu_actions, menu)
        val item = menu.findItem(R.id.action_debug_options)
        if (item != null) {
            val debugEnabled = DebugUtils.isDebugEnabled()
            // The debug entry is hidden and disabled together, so it cannot be triggered while
            // debugging is off.
            item.setVisible(debugEnabled).setEnabled(debugEnabled)
        }
        val item1 = menu.findItem(R.id.action_sort)
        val item2 = menu.findItem(R.id.action_search_v2)
        // setIconTintList on a MenuItem exists only from API 26. Older versions tint the icon
        // drawable itself, and SRC_ATOP keeps the icon's alpha shape. Sort and Search show words, with no icon.
        if (Build.VERSION.SDK_INT >= 26) {
            item1.iconTintList = ColorStateList.valueOf(ThemeHolder.listToolbarColor)
            item2.iconTintList = ColorStateList.valueOf(ThemeHolder.listToolbarColor)
        } else {
            item1.icon?.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP)
            item2.icon?.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP)
        }
        // Sort shows as its word (it has no icon): the word takes the toolbar's colour too.
        item1.title = SpannableString(item1.title).apply { setSpan(ForegroundColorSpan(ThemeHolder.listToolbarColor), 0, length, 0) }
        // Search v2 is shown only when the stored list screen type is something other than "list".
        // An unset preference reads as "list", so the item starts hidden.
        item2.isVisible = "list" != BuglePrefs.getApplicationPrefs().getString(Factory.get().applicationContext.getString(R.string.list_screen_type_pref_key), "list")
        return true
    }

    private fun setDrawerMenuIcon() {
        // Turns the toolbar's home button into the drawer button. onOptionsItemSelected opens the
        // drawer on android.R.id.home.
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val d = ContextCompat.getDrawable(this, R.drawable.ic_menu_v2)
        if (d != null) {
            // Tints the menu icon to match the toolbar text. A missing drawable is passed on as
            // null without a tint.
            d.setColorFilter(ThemeHolder.listToolbarColor, PorterDuff.Mode.SRC_ATOP)
        }
        supportActionBar!!.setHomeAsUpIndicator(d)
    }

    private fun setupDrawer() {
        val drawerContent = findViewById<NavigationView>(R.id.navigation_view)
        // Clearing the tint list lets drawer item icons keep their own colors instead of the
        // NavigationView default tint.
        drawerContent.itemIconTintList = null
        val navHeader = layoutInflater.inflate(R.layout.nav_header, drawerContent, false)
        mDrawerLayout = findViewById(R.id.drawer_layout)
        val drawerScrollView = navHeader.findViewById<DrawerScrollView>(R.id.drawer_scroll_view)
        // Created only for what its constructor does to the scroll view
        SwipeTouchListener(FontSizeDelegate(drawerScrollView, 13), 1)
        // The toggle opens each screen only after the drawer finishes closing. For example, a tap
        // on Font sets index 10, closes the drawer, and FontActivity starts in onDrawerClosed.
        val drawerToggle = object : ActionBarDrawerToggle(this@ConversationListActivity, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            // The chosen drawer entry is opened once the drawer has finished closing
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                when (mDrawerClickIndex) {
                    DRAWER_INDEX_THEME ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, ThemeActivity::class.java))

                    DRAWER_INDEX_COLOR ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, ColorActivity::class.java))

                    DRAWER_INDEX_WALLPAPER -> {
                        val intent = Intent(this@ConversationListActivity, WallpaperActivity::class.java)
                        // Asks WallpaperActivity for WallpaperSaveType.TYPE_BOTH through the
                        // "wallpaper_type" extra.
                        intent.putExtra("wallpaper_type", WallpaperSaveType.TYPE_BOTH)
                        this@ConversationListActivity.startActivity(intent)
                    }

                    DRAWER_INDEX_BUBBLE ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, BubbleActivity::class.java))

                    DRAWER_INDEX_FONT ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, FontActivity::class.java))

                    DRAWER_INDEX_AVATAR ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, AvatarActivity::class.java))

                    DRAWER_INDEX_UNREAD ->
                        com.bumptech.glide.c_2.s(this@ConversationListActivity,
                            Intent(this@ConversationListActivity, UnreadConversationListActivity::class.java))

                    DRAWER_INDEX_ARCHIVED ->
                        com.bumptech.glide.c_2.s(this@ConversationListActivity,
                            Intent(this@ConversationListActivity, ArchivedConversationListActivity::class.java))

                    DRAWER_INDEX_PRIVACY -> {
                        startPrivateVerify()
                    }

                    DRAWER_INDEX_SCHEDULED -> {
                        val intentScheduled =
                            Intent(this@ConversationListActivity, ScheduledMessageActivity::class.java)
                        com.bumptech.glide.c_2.s(this@ConversationListActivity, intentScheduled)
                    }

                    DRAWER_INDEX_BLOCK -> {
                        val intentBlock = Intent(this@ConversationListActivity,
                            BlockedConversationListActivity::class.java)
                        com.bumptech.glide.c_2.s(this@ConversationListActivity, intentBlock)
                    }

                    DRAWER_INDEX_REPLY -> {
                        com.bumptech.glide.c_2.s(this@ConversationListActivity,
                            Intent(this@ConversationListActivity, QuickResponseActivity::class.java))
                    }

                    DRAWER_INDEX_MODE -> {
                        com.bumptech.glide.c_2.s(this@ConversationListActivity,
                            Intent(this@ConversationListActivity, ModeSettingActivity::class.java))
                    }

                    DRAWER_INDEX_SETTING -> {
                        // Settings opens only when READ_PHONE_STATE is already granted. Otherwise
                        // this close only requests the permission, and the settings screen is not
                        // opened.
                        if (PermissionUtils.checkPermissonAccept(this@ConversationListActivity,
                                Manifest.permission.READ_PHONE_STATE)) {
                            com.bumptech.glide.c_2.s(this@ConversationListActivity,
                                Intent(this@ConversationListActivity, ApplicationSettingsActivity::class.java))
                        } else {
                            PermissionUtils.requestRuntimePermission(this@ConversationListActivity,
                                Manifest.permission.READ_PHONE_STATE)
                        }
                    }

                    DRAWER_INDEX_BACKUP -> {
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, BackupRestoreActivity::class.java))
                    }

                    DRAWER_INDEX_NUMBER ->
                        this@ConversationListActivity.startActivity(Intent(this@ConversationListActivity, NumberLocationActivity::class.java))

                    DRAWER_INDEX_KNOWN -> {
                        //跳转到已知号码
                        val intent2 = Intent(this@ConversationListActivity, KnownConversationListActivity::class.java)
                        this@ConversationListActivity.startActivity(intent2)
                    }

                    DRAWER_INDEX_STARRED -> {
                        StarredMessageActivity.start(this@ConversationListActivity)
                    }

                    // DRAWER_INDEX_INBOX has no branch here, so choosing Inbox only closes the
                    // drawer.
                    DRAWER_INDEX_NONE -> {}
                }
                // Reset after every close, so a later close by swipe or back does not reopen the
                // same screen.
                mDrawerClickIndex = DRAWER_INDEX_NONE
            }

            override fun onDrawerOpened(view: View) {
                // Clears any choice left over from before, so only a tap made while the drawer is
                // open counts.
                mDrawerClickIndex = DRAWER_INDEX_NONE
                setDrawerMenuIcon()
                super.onDrawerOpened(view)
            }
        }
        mDrawerLayout.addDrawerListener(drawerToggle)
        // Makes the toggle's state match whether the drawer is currently open. The custom icon is
        // set again at the end of setupDrawer.
        drawerToggle.syncState()
        // The header is inflated with attachToRoot false, so it is added by hand here before its
        // child views are wired.
        drawerContent.addView(navHeader)
        navHeader.findViewById<View>(R.id.drawer_inbox).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_unread).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_privacy).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_archive).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_choose_theme).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_wallpaper).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_bubble).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_font).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_avatar).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_color).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_schedule).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_system_setting).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_mode).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_block).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_quick_reply).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_backup).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_number).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.drawer_purchase).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.layout_purchase).setOnClickListener(this)
        navHeader.findViewById<View>(R.id.starred_messages).setOnClickListener(this)
        mPrivateMsgEntrance = navHeader.findViewById(R.id.drawer_privacy)
        mKnownMsgEntrance = navHeader.findViewById(R.id.drawer_known)
        mPrivateMsgEntrance.setOnClickListener(this)
        mKnownMsgEntrance.setOnClickListener(this)
        // A true "pref_key_pb_hide_icon" swaps the private-box entry for the known-numbers entry.
        // updatePrivateMsgEntrance applies the same rule again on each resume.
        if (PrefsHolder.prefs.getBoolean("pref_key_pb_hide_icon", false)) {
            mPrivateMsgEntrance.visibility = View.GONE
            mKnownMsgEntrance.visibility = View.VISIBLE
        } else {
            mPrivateMsgEntrance.visibility = View.VISIBLE
            mKnownMsgEntrance.visibility = View.GONE
        }
        mPrivacyText = navHeader.findViewById(R.id.privacy_text)
        // The label text comes from PrefsHolder.entranceText(), and updatePrivateMsgEntrance sets
        // it again on each resume.
        mPrivacyText.setText(PrefsHolder.entranceText())
        setDrawerMenuIcon()
    }

    private fun showSortDialog() {
        val dialog = BottomSortDialog()
        // Each sort mode the dialog reports is passed on to the list fragment. onDefault restores
        // the unsorted list. If the fragment is null, the choice is dropped.
        dialog.setOnSortChangedListener(object : OnSortChangedListener {
            override fun onDaySort(date: LocalDate) {
                mConversationListFragment?.sortListByDay(date)
            }

            override fun onYearSort(year: Int) {
                mConversationListFragment?.sortListByYear(year)
            }

            override fun onMonthSort(month: YearMonth) {
                mConversationListFragment?.sortListByMonth(month)
            }

            override fun onRangeSort(startDate: LocalDate, endDate: LocalDate) {
                mConversationListFragment?.sortListByRange(startDate, endDate)
            }

            override fun onDefault() {
                mConversationListFragment?.restoreDefaultList()
            }
        })
        // The tag is fixed, so the sort dialog is added under one tag name each time.
        dialog.show(supportFragmentManager, "BottomSortDialog")
    }

    override fun onBackPressed() {
        // Back steps through these checks in order and acts on the first that matches. It closes
        // an open drawer, then leaves multi-select, then shows the shortcut guide once, then posts
        // the rate action once, then offers the press to the fragment. Only when none of these
        // applies does it leave the screen.
        if (::mDrawerLayout.isInitialized && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        } else if (isInConversationListSelectMode) {
            exitMultiSelectState()
        } else if (!PrefUtils.getBoolean(PREF_KEY_CREATE_SHORTCUT_GUIDE_SHOWN, false)
            && ShortcutGuideState.getShortcutIcon() != null && ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            // The flag is written before the guide opens, so the guide appears at most once. It
            // also needs a shortcut icon and a launcher that supports pinned shortcuts.
            PrefUtils.setBoolean(PREF_KEY_CREATE_SHORTCUT_GUIDE_SHOWN, true)
            com.bumptech.glide.c_2.s(this, Intent(this, CreateShortcutActivity::class.java))
        } else if (AppUtils.shouldShowRateStar() && !PrefUtils.containsKey("pref_key_to_home_back_shown")) {
            AppUtils.postDelayedAction(this, ActionType.QUIT_APP)
            PrefUtils.setBoolean("pref_key_to_home_back_shown", true)
        } else if (mConversationListFragment?.onBackPress() == true) {
            // The fragment consumed the back press
        } else {
            // Before the default back runs, it sets the app lock to locked and writes 0 to
            // "last_unlock_timestamp_ms".
            val appLockManager: AppLockManager = AppLockProvider.appLockManager(this)
            appLockManager.locked = true
            appLockManager.prefs.prefs.putLong("last_unlock_timestamp_ms", 0L)
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The string event also reaches this class's own onMessageEvent, which ignores it because
        // it matches no case there.
        org.greenrobot.eventbus.EventBus.getDefault().post("finish_popup_message")
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onRecreateHomeEvent(event: AppSettingsChangedEvent?) {
        // Any app-settings change rebuilds the whole screen.
        recreate()
    }

    override val isSwipeAnimatable: Boolean
        get() = !isInConversationListSelectMode

    override fun onShowSelectCount(selectCount: Int) {
        // A count above 1 shows as the title, and 0 or 1 shows an empty title. For example, 3
        // selected gives "3", and 1 selected gives "".
        if (selectCount > 1) {
            mToolbar.title = selectCount.toString()
        } else {
            mToolbar.title = ""
        }
    }

    override fun onAddToPrivateBox(conversationList: List<String>) {
        // Without a private-box password, this asks the user to set one first. Its OK button opens
        // the password screen with the chosen conversation IDs through onAddToPrivateBoxConfirmed.
        if (!PrefsHolder.isPasswordSet()) {
            // 未开启私密箱
            val builder = AlertDialog.Builder(this, R.style.AlertDialogThemeDark)
            builder.setTitle(R.string.private_box)
                .setMessage(R.string.pref_private_box_start)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    onAddToPrivateBoxConfirmed(conversationList, dialog, which)
                }
                .setNegativeButton(R.string.button_cancel, null)
                .show()
        } else {
            //移动到私密箱
            isMovingMessages = true
            // Finishes asynchronously. When the move ends, the NOTIFICATION_NAME_MESSAGES_MOVE_END
            // event arrives at onMessageEvent.
            TransferConversationToPrivateAction.transfer(null,
                NOTIFICATION_NAME_MESSAGES_MOVE_END, conversationList)
        }
        // Runs on both paths, so the selection is cleared even while the password dialog is still
        // open.
        exitMultiSelectState()
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Receives every String posted on the default EventBus. Only the move-end name is acted
        // on, and only if this instance started the move.
        when (event) {
            NOTIFICATION_NAME_MESSAGES_MOVE_END ->                 // 移动到私密箱结束
                if (isMovingMessages) {
                    // Cleared before the toast, so a second move-end event for the same move shows
                    // nothing.
                    isMovingMessages = false
                    ToastUtils.showShortToast(getApplicationContext(), R.string.private_moving_end)
                }
            else -> {}
        }
    }

    override fun onActionBarHome() {
        exitMultiSelectState()
    }

    override fun dismissActionMode() {
        // Undoes startActionMode: the drawer becomes usable again and the app name returns as the
        // title.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        mToolbar.setTitle(R.string.app_name)
        super.dismissActionMode()
    }

    /**
     * This screen is the main inbox, so it reports neither the archive nor the unread mode to the
     * base class.
     */
    override fun isArchiveMode(): Boolean {
        return false
    }

    override fun isUnreadMode(): Boolean {
        return false
    }

    override fun onActionMenu() {}
    override fun onActionBarPin(selectedConversations: Collection<MultiSelectActionModeCallback.SelectedConversation>, pin: Boolean) {
        // Each selected conversation gets its own pin or unpin action, then selection mode ends.
        for (conversation in selectedConversations) {
            if (pin) {
                PinConversationAction.pinConversation(conversation.conversationId)
            } else {
                PinConversationAction.unpinConversation(conversation.conversationId)
            }
        }
        exitMultiSelectState()
    }

    fun onActionBarArchived() {
        UIIntents.get().launchArchivedConversationsActivity(this)
    }

    fun onActionBarUnread() {
        UIIntents.get().launchUnreadConversationsActivity(this)
    }

    fun onActionBarBlockedParticipants() {
        UIIntents.get().launchBlockedParticipantsActivity(this)
    }

    fun onActionBarSearch() {
        UIIntents.get().launchSearchActivity(this)
    }

    fun onActionBarSettings() {
        UIIntents.get().launchApplicationSettingsActivity(this, true)
    }

    fun onActionBarStartNewConversation() {
        UIIntents.get().launchCreateNewConversationActivity(this, null)
    }

    fun onActionBarHelp() {
        UIIntents.get().launchHelpActivity(this)
    }

    fun onActionBarCustomize() {
        UIIntents.get().launchCustomizeActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An open action mode gets the item first. A null or false result from its callback falls
        // through to the normal handling below.
        if (mActionMode != null) {
            val handled = mActionMode?.callback?.onActionItemClicked(mActionMode, item)
            if (handled != null) {
                if (handled) {
                    return true
                }
            }
        }
        when (item.itemId) {
            android.R.id.home -> {
                // Home dismisses an open action mode. Otherwise it opens the drawer with
                // animation.
                if (mActionMode != null) {
                    dismissActionMode()
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START, true)
                }
                return true
            }

            R.id.action_sort -> {
                showSortDialog()
                return true
            }

            R.id.action_customize -> {
                onActionBarCustomize()
                return true
            }

            // Both search items lead to the same search screen. Only the v2 item's visibility
            // depends on the list screen type.
            R.id.action_search, R.id.action_search_v2 -> {
                onActionBarSearch()
                return true
            }

            R.id.action_settings -> {
                onActionBarSettings()
                return true
            }

            R.id.action_mark_all_read -> {
                markAllRead()
                return true
            }

            R.id.action_debug_options -> {
                // Debug Options is a hidden menu item only accessible when debugging mode is
                // enabled
                onActionBarDebug()
                return true
            }

            R.id.action_compose -> {
                onActionBarStartNewConversation()
                return true
            }
            else -> {}
        }
        // Items not matched above, and items the action mode declined, go to the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Most drawer taps only store an index and close the drawer; onDrawerClosed does the launch.
     * The purchase views are the exception and open PurchaseActivity at once, with an alpha
     * transition, while the drawer stays open.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.drawer_wallpaper -> {
                mDrawerClickIndex = DRAWER_INDEX_WALLPAPER
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_inbox -> {
                mDrawerClickIndex = DRAWER_INDEX_INBOX
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_unread -> {
                mDrawerClickIndex = DRAWER_INDEX_UNREAD
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_privacy -> {
                mDrawerClickIndex = DRAWER_INDEX_PRIVACY
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_known -> {
                mDrawerClickIndex = DRAWER_INDEX_KNOWN
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_archive -> {
                mDrawerClickIndex = DRAWER_INDEX_ARCHIVED
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_schedule -> {
                mDrawerClickIndex = DRAWER_INDEX_SCHEDULED
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_block -> {
                mDrawerClickIndex = DRAWER_INDEX_BLOCK
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_choose_theme -> {
                mDrawerClickIndex = DRAWER_INDEX_THEME
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_color -> {
                mDrawerClickIndex = DRAWER_INDEX_COLOR
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_bubble -> {
                mDrawerClickIndex = DRAWER_INDEX_BUBBLE
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_font -> {
                mDrawerClickIndex = DRAWER_INDEX_FONT
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_avatar -> {
                mDrawerClickIndex = DRAWER_INDEX_AVATAR
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_backup -> {
                mDrawerClickIndex = DRAWER_INDEX_BACKUP
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_system_setting -> {
                mDrawerClickIndex = DRAWER_INDEX_SETTING
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_quick_reply -> {
                mDrawerClickIndex = DRAWER_INDEX_REPLY
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_mode -> {
                mDrawerClickIndex = DRAWER_INDEX_MODE
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.drawer_purchase, R.id.layout_purchase -> {
                val intent = Intent(this, PurchaseActivity::class.java)
                // Passes "show_toast" as false to PurchaseActivity.
                intent.putExtra("show_toast", false)
                startActivity(intent, TransitionUtils.getAlphaTransition(this))
            }
            R.id.drawer_number -> {
                mDrawerClickIndex = DRAWER_INDEX_NUMBER
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
            R.id.starred_messages -> {
                mDrawerClickIndex = DRAWER_INDEX_STARRED
                mDrawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }

    override fun setDrawerEnabled() {
        // Guarded, so a call before setupDrawer does nothing instead of throwing.
        if (::mDrawerLayout.isInitialized) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun setDrawerDisabled() {
        if (::mDrawerLayout.isInitialized) {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and ignores edge swipes until it is
            // unlocked.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * 私密箱入口
     */
    fun startPrivateVerify() {
        // With a password set, this opens the verify screen with "Menu" as its source. Otherwise
        // the set-password screen is launched instead.
        if (PrefsHolder.isPasswordSet()) {
            PrivateVerifyActivity.start(this, "Menu")
        } else {
            com.bumptech.glide.c_2.s(this, Intent(this, PrivateSetPwdActivity::class.java))
        }
    }

    private fun updatePrivateMsgEntrance() {
        val appLockState = AppLockState.INSTANCE
        LogUtil.e("MessagingApp", "lockAppLock")
        // Each resume sets AppLockState.INSTANCE.locked to true, then applies the drawer entry
        // rule again from the current preferences.
        appLockState.locked = true
        if (PrefsHolder.prefs.getBoolean("pref_key_pb_hide_icon", false)) {
            mPrivateMsgEntrance.visibility = View.GONE
            mKnownMsgEntrance.visibility = View.VISIBLE
        } else {
            mPrivateMsgEntrance.visibility = View.VISIBLE
            mKnownMsgEntrance.visibility = View.GONE
        }
        mPrivacyText.setText(PrefsHolder.entranceText())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the options menu, so the search v2 visibility and the tints follow any
        // preference change made while this screen was hidden.
        supportInvalidateOptionsMenu()
        updatePrivateMsgEntrance()
        // Checked on every resume, so a permission or setting granted elsewhere removes the card
        // on return.
        updateReminder()
    }

    /** The card over the list: SMS permissions missing, then notifications off, then battery. */
    private fun updateReminder() {
        // The first failing check wins. For example, with SMS permissions granted but
        // notifications off, the notification card shows even when battery optimization is also
        // on.
        val reminder: Reminder? = when {
            !OsUtil.hasRequiredPermissions() -> SmsPermissionReminder(this)
            !NotificationManagerCompat.from(this).areNotificationsEnabled() ->
                NotificationReminder(this, notificationPermissionLauncher)
            // The battery card needs both conditions: battery optimization must still apply to
            // this package, and the "reminder_battery_guide" value must be 0, which is also its
            // default.
            !getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(packageName) &&
                PrefUtils.getInt("reminder_battery_guide", 0) == 0 ->
                object : Reminder(getString(R.string.ignore_battery_optimization),
                    getString(R.string.permissions_battery_optimization), R.drawable.ic_battery_opt, ReminderType.BATTERY),
                    CloseableReminder {}.apply {
                    setListener = GuideClickListener(this@ConversationListActivity, 1)
                    closeListener = ReminderButtonListener(0)
                }
            else -> null
        }
        // With no reminder to show, any card already shown is hidden, so a resolved reminder does
        // not stay on screen.
        if (reminder != null) {
            mConversationListFragment?.showReminder(reminder)
        } else {
            mConversationListFragment?.hideReminderView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered after super.onDestroy. Registration happens once, in onCreate.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    public override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        // Locks the drawer shut and clears the title while the action mode is open.
        // dismissActionMode restores both.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mToolbar.title = ""
        return super.startActionMode(callback)
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateThemeEvent(event: ThemeChangedEvent?) {
        // Drawables are refreshed before recreate, so the rebuilt screen uses the new theme.
        // MaintenanceTask(7) is posted to run after 500 ms.
        ConversationDrawables.get().updateDrawables()
        recreate()
        HandlerUtils.postDelayed(MaintenanceTask(7), 500L)
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateColorEvent(event: ColorChangedEvent?) {
        recreate()
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateRingtoneEvent(event: RingtoneChangedEvent?) {
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateBubbleEvent(event: BubbleChangedEvent?) {
        ConversationDrawables.get().updateDrawables()
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateFontEvent(event: FontChangedEvent?) {
        // The cached font is flushed before recreate, so the rebuilt views load the new typeface.
        Typefaces.flushFont()
        recreate()
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateAvatarEvent(event: AvatarChangedEvent?) {
        recreate()
    }

    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onUpdateWallpaperEvent(event: BooleanFlag) {
        // Only a BooleanFlag whose enabled is false refreshes the colors and rebuilds the screen.
        // A true flag is ignored.
        if (!event.enabled) {
            ConversationColors.get().updateColors()
            recreate()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 2222, a granted first permission leads straight to the private-box
        // entry.
        if (requestCode == 2222) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPrivateVerify()
            }
        } else if (requestCode == 1111) {
            // For request code 1111, the reminder card is hidden only when every requested
            // permission was granted. One denial leaves it showing.
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            mConversationListFragment?.hideReminderView()
        }
    }

    /**
     * The dialog and which arguments are not used. The IDs are passed as an array under
     * INTENT_KEY_PRIVATE_CONVERSATION_LIST, and a new password screen is opened with them.
     */
    fun onAddToPrivateBoxConfirmed(list: List<String>, dialog: DialogInterface, which: Int) {
        val intent = Intent(this, PrivateSetPwdActivity::class.java)
        intent.putExtra(INTENT_KEY_PRIVATE_CONVERSATION_LIST, list.toTypedArray())
        startActivity(intent)
    }

    companion object {
        /** OK in the "set a private box password first" dialog (DialogClickHandler type 5). */
        @JvmStatic
        fun onDialogClick(activity: ConversationListActivity, list: List<*>, dialog: DialogInterface, which: Int) {
            // Each element is cast to String, so a list holding any other type throws
            // ClassCastException here.
            activity.onAddToPrivateBoxConfirmed(list.map { it as String }, dialog, which)
        }

        const val CLASS_CONVERSATION_LIST = "com.android.messaging.ui.conversationlist.ConversationListActivity"
        const val PREF_KEY_CREATE_SHORTCUT_GUIDE_SHOWN = "pref_key_create_shortcut_guide_shown"

        const val INTENT_KEY_PRIVATE_CONVERSATION_LIST = "private_conversation_list"
        private const val NOTIFICATION_NAME_MESSAGES_MOVE_END = "conversation_list_move_end"
        /**
         * Values stored in mDrawerClickIndex. NONE (0) means no pending choice. The others only
         * need to be distinct, and each is matched by the when in onDrawerClosed.
         */
        private const val DRAWER_INDEX_NONE = 0
        private const val DRAWER_INDEX_INBOX = 1
        private const val DRAWER_INDEX_UNREAD = 2
        private const val DRAWER_INDEX_PRIVACY = 3
        private const val DRAWER_INDEX_ARCHIVED = 4
        private const val DRAWER_INDEX_SCHEDULED = 5
        private const val DRAWER_INDEX_BLOCK = 6
        private const val DRAWER_INDEX_THEME = 7
        private const val DRAWER_INDEX_WALLPAPER = 8
        private const val DRAWER_INDEX_BUBBLE = 9
        private const val DRAWER_INDEX_FONT = 10
        private const val DRAWER_INDEX_AVATAR = 11
        private const val DRAWER_INDEX_COLOR = 12
        private const val DRAWER_INDEX_REPLY = 13
        private const val DRAWER_INDEX_MODE = 14
        private const val DRAWER_INDEX_SETTING = 15
        private const val DRAWER_INDEX_BACKUP = 16
        private const val DRAWER_INDEX_NUMBER = 17
        private const val DRAWER_INDEX_KNOWN = 19
        private const val DRAWER_INDEX_STARRED = 18
    }
}
