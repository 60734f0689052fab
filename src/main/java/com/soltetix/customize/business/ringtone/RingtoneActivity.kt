/*
 * Hosts a two-tab ringtone picker, and each tab is a RingtoneListFragment. A tap in either tab
 * sends the ringtone back here, where the view model checks it against the ringtone the screen was
 * opened with and publishes the result as selectedState. createObserver ties view model state to
 * the UI: the list type picks the tab, selectedState shows or hides the save item, and a non-null
 * playing state closes the screen. Saving either returns the picked ringtone to the caller or
 * stores it through the view model, and for some users an interstitial ad may come first.
 */
package com.soltetix.customize.business.ringtone

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.tool.AnalyticsHelper
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.base.adapter.viewpager.BaseFragmentAdapter
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.avatar.AfterAdCallback
import com.soltetix.customize.business.ringtone.list.RingtoneListFragment
import com.soltetix.customize.data.model.ringtone.RingtoneEntity
import com.soltetix.customize.databinding.ActivityRingtoneBinding
import com.soltetix.customize.iap.VipManager
import app.senddelay.SettingsDialogClickListener
import app.resources.ColorIds
import app.resources.MenuIds
import app.resources.ResIds
import app.resources.StringIds
import app.resources.StyleIds
import app.customize.ThemeHolder
import config.AdConfig
import app.prefs2.RingtoneTabEvent
import ads.AdsManager

class RingtoneActivity : BaseVmVbActivity<RingtoneViewModel, ActivityRingtoneBinding>() {

    /**
     * Read from the "ringtone_uri" extra, and null when the screen opens without one. Its presence
     * decides whether saving returns a result or saves through the view model. It is also passed
     * to both fragments and to every change check.
     */
    var initialRingtone: RingtoneEntity? = null
    /**
     * Set in onCreateOptionsMenu and null until the menu is inflated, so observer updates that
     * arrive earlier are dropped by the safe calls.
     */
    var saveMenuItem: MenuItem? = null
    /**
     * Unlock flag of the most recently tapped ringtone. When it is true, saving skips the ad gate
     * even for users who are not VIP.
     */
    var hasUnlocked = false

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        // Apply the typeface to the toolbar's title view
        val toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        // Stops at the first child TextView whose text equals the toolbar title. If no child
        // matches, the title keeps its default typeface.
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }
        
        // Null when the extra is absent or the intent is null, which is the no-initial-ringtone
        // case in save handling.
        initialRingtone = intent?.getParcelableExtra("ringtone_uri")
        
        // Setup ViewPager
        val tabTitles = ArrayList<String>().apply {
            // Title order must match the fragment order below. Index 0 is the custom tab (type 3)
            // and index 1 the local tab (type 2), and createObserver depends on that mapping.
            add(getString(StringIds.ringtone_tab_custom))
            add(getString(StringIds.ringtone_tab_local))
        }
        mViewBind.tabLayout
            .setSelectedTabIndicatorColor(
                ThemeHolder.themeColor
            )
        mViewBind.tabLayout.setupWithViewPager(mViewBind.viewPager)
        val fragments: ArrayList<Fragment> = arrayListOf(
            RingtoneListFragment().apply {
                arguments = Bundle().apply {
                    // Type 3 is the list type that createObserver maps to page 0.
                    putInt("bundle_type", 3)
                    putParcelable("key_ringtone", initialRingtone)
                }
                // Keeps the tapped ringtone's unlock flag for the save step, then runs
                // isRingtoneChanged through launch. The result goes to selectedState and a failure
                // is ignored. ringtoneList must already hold a value, since !! throws on null.
                setOnItemClickListener { ringtone ->
                    hasUnlocked = ringtone.hasUnlock
                    val viewModel = this@RingtoneActivity.mViewModel
                    val entity = viewModel.ringtoneList.value!!
                    viewModel.launch(
                        { viewModel.isRingtoneChanged(ringtone, initialRingtone, entity) },
                        { it -> viewModel.selectedState.value = it },
                        {}
                    )
                }
            },
            RingtoneListFragment().apply {
                arguments = Bundle().apply {
                    // Type 2 maps to page 1. Apart from that, this fragment is set up exactly like
                    // the first one and its click handler does the same work.
                    putInt("bundle_type", 2)
                    putParcelable("key_ringtone", initialRingtone)
                }
                setOnItemClickListener { ringtone ->
                    hasUnlocked = ringtone.hasUnlock
                    val viewModel = this@RingtoneActivity.mViewModel
                    val entity = viewModel.ringtoneList.value!!
                    viewModel.launch(
                        { viewModel.isRingtoneChanged(ringtone, initialRingtone, entity) },
                        { it -> viewModel.selectedState.value = it },
                        {}
                    )
                }
            }
        )
        // With two fragments the limit is 2, so neither page is destroyed when switching tabs and
        // both lists keep their state.
        mViewBind.viewPager.offscreenPageLimit = fragments.size
        mViewBind.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragments, tabTitles)
        
        // Post an event whenever a tab is selected
        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Fires on every page change, including ones made by the ringtoneList observer.
                // Scrolling alone posts nothing.
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(RingtoneTabEvent())
            }
            
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {}
        })
        
        // Loads the saved ringtone through the lazily created player. On success it becomes
        // currentRingtone and is applied with AssignRingtoneValue; on failure the view model falls
        // back to its default ringtone.
        mViewModel.launch(
            { mViewModel.lazyPlayer.value.getSavedRingtone() },
            { mViewModel.currentRingtone = it; AssignRingtoneValue(mViewModel).invoke(it) },
            { mViewModel.setDefaultRingtone(this@RingtoneActivity) }
        )
        // Only non-VIP users with ads enabled reach this check. When a refresh is due and an
        // interstitial is allowed, the ad is shown and lastRefreshMillis is reset to now.
        // Otherwise the blocked request is only logged.
        if(!VipManager.isVip && AdConfig.isEnabled) {
            if(AdConfig.isRefreshDue() && AdConfig.canShowInterstitial()) {
                AdsManager.getInstance()
                    .showAd(applicationContext, "ca-app-pub-0000000000000000/0000000000")
                AdConfig.lastRefreshMillis = System.currentTimeMillis()
            } else
                AnalyticsHelper.logEvent(this@RingtoneActivity, "requestInterSettingBlock", null)
        }
        // Until the KEY_RINGTONE_TIPS preference is true, the tips dialog opens 500 ms after setup
        // through SwitchRunnable case 0.
        if(SPUtils.get("KEY_RINGTONE_TIPS", false) != true)
            HandlerUtils.postDelayed(SwitchRunnable(this, 0), 500L)
    }

    /**
     * Reached both from the delayed first-run post and from the tips menu item. The OK button is
     * handled by SettingsDialogClickListener with argument 9.
     */
    fun showTipsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, StyleIds.RoundAlertDialog)
            builder.setTitle(StringIds.ringtone_tips_title)
                .setMessage(StringIds.ringtone_tips_content)
                .setPositiveButton(StringIds.common_text_ok, SettingsDialogClickListener(9))
            .create()
            .show()
    
    }

    override fun createObserver() {
        // Only types 2 and 3 move the pager. Any other type leaves the current page unchanged.
        mViewModel.ringtoneList.observe(this) {
            when(it.type) {
                2 -> {
                    mViewBind.viewPager.currentItem = 1
                }
                3 -> {
                    mViewBind.viewPager.currentItem = 0
                }
            }
        }

        // The save item is visible only while the last change check returned false.
        mViewModel.selectedState.observe(this) {
            saveMenuItem?.isVisible = !it
        }
        
        // A non-null value counts as success: the save item is hidden, a success toast shows and
        // the screen closes. Null keeps the screen open and shows a retry toast.
        mViewModel.playingState.observe(this) {
            if(it != null) {
                saveMenuItem?.isVisible = false
                ToastUtils.showLongToast(this, getString(StringIds.common_text_set_success))
                finish()
            }else{
                ToastUtils.showLongToast(this, getString(StringIds.common_text_try_again))
            }
        }
    
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.ringtone_menu, menu)
        saveMenuItem = menu?.findItem(ResIds.action_save)
        // API 26 and above tint the item through iconTintList. Older versions put a color filter
        // on the icon drawable, and SRC_ATOP keeps the icon's shape while replacing its color.
        if (Build.VERSION.SDK_INT >= 26) {
            saveMenuItem?.iconTintList = ColorStateList.valueOf(getColor(ColorIds.textPrimary))
        } else {
            saveMenuItem?.icon?.setColorFilter(
                getColor(ColorIds.textPrimary),
                PorterDuff.Mode.SRC_ATOP
            )
    
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            // Opens the system notification settings for this app. API 26 and above use the public
            // package extra; older versions pass the package and uid under plain string keys.
            ResIds.action_ringtone -> {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0 (API 26) trở lên
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                } else {
                    // Android 7.x trở xuống
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo?.uid)
                }
                startActivityForResult(intent, 1024)
            }
            ResIds.action_tips -> {
                showTipsDialog()
            }
            ResIds.action_save -> {
                // Nothing happens while currentRingtone is null, so save has no effect before a
                // ringtone is loaded or picked.
                mViewModel.currentRingtone?.let { _ ->
                    // Có ringtone ban đầu: trả kết quả về; không có: lưu qua ViewModel
                    val saveAction: () -> Unit = {
                        if (initialRingtone != null) {
                            // With an initial ringtone, the current one is returned as
                            // EXTRA_RINGTONE_PICKED_URI with RESULT_OK and the screen closes.
                            // Without one, saveSelectedRingtone runs through launch and saveUri
                            // receives its result, or null on failure.
                            val eactRingtone = mViewModel.currentRingtone!!
                            val resultIntent = Intent().apply {
                                putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, eactRingtone)
                            }
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        } else {
                            mViewModel.launch(
                                { mViewModel.saveSelectedRingtone() },
                                { mViewModel.saveUri(it) },
                                { mViewModel.saveUri(null) }
                            )
                        }
                    }
                    val isVip = VipManager.isVip
                    // The gate applies only to non-VIP users with ads enabled and a ringtone that
                    // is not unlocked. On a connected network, a ready interstitial is shown with
                    // saveAction handed to AfterAdCallback; if the ad is not ready, the save runs
                    // at once. With no connectivity service or no connected network, an error
                    // toast is shown and nothing is saved.
                    if (!isVip && AdConfig.isEnabled && !hasUnlocked) {
                        val app = ContextUtils.app
                        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                        if (connectivityManager != null) {
                            val networkInfo = connectivityManager.activeNetworkInfo
                            if (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected) {
                                if (AdsManager.getInstance().isReady("ca-app-pub-0000000000000000/0000000000")) {
                                    AdsManager.getInstance().showInterstitial(this, AfterAdCallback(4, saveAction))
                                } else {
                                    saveAction.invoke()
                                }
                            } else {
                                ToastUtils.showShortToast(ContextUtils.app, StringIds.network_error_and_check)
                            }
                        } else {
                            ToastUtils.showShortToast(ContextUtils.app, StringIds.network_error_and_check)
                        }
                    } else {
                        saveAction.invoke()
                    }
                }
            }
        }
        // Every branch falls through to the superclass, so its return value is the method's
        // result.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val defaultType = 0
    }
}
