/*
 * Shows the theme choices in a two-column grid and observes the view model's theme state and apply
 * results. initView starts the list load, and createObserver routes its results to
 * ThemeListLoadHandler and ThemeApplyResultHandler. A result for request 1024 marks the returned
 * theme unlocked, and onDestroy relocks the adapter's pending themes.
 */
package com.soltetix.customize.business.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import ads.AdsManager
import app.customize.ThemeHolder
import app.util3.AppUtils

import com.google.tool.AnalyticsHelper
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.ActivityThemeBinding
import com.soltetix.customize.iap.VipManager

class ThemeActivity : BaseVmVbActivity<ThemeViewModel, ActivityThemeBinding>() {
    @JvmField
    var themeListAdapter: ThemeListAdapter? = null

    override fun createObserver() {
        mViewModel.themeState.observe(this, Observer(ThemeListLoadHandler(this)))
        mViewModel.resultLiveData.observe(this, Observer(ThemeApplyResultHandler(this)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        // Apply the theme typeface to the toolbar's title view
        val toolbar: Toolbar = mViewBind.toolbar
        val typeface = ThemeHolder.mediumTypeface
        // Only the first TextView whose text equals the title gets the typeface; the loop stops
        // there.
        for (i in 0 until toolbar.childCount) {
            val child: View = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }
        mViewBind.recyclerView.setHasFixedSize(true)
        mViewBind.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(16f), true))
        mViewModel.launch(LoadThemeList, ThemeListSetter(mViewModel), ThemeErrorIgnorer)

        // Interstitial ad for non-VIP users
        if (!VipManager.isVip() && AppUtils.enabled) {
            // The ad shows only when both checks pass, and the show time is then stored in
            // lastRefreshMillis; otherwise the skipped request is logged as an analytics event.
            if (AppUtils.isRefreshDue() && AppUtils.canShowInterstitial()) {
                AdsManager.getInstance().showAd(applicationContext, "ca-app-pub-0000000000000000/0000000000")
                AppUtils.lastRefreshMillis = System.currentTimeMillis()
            } else {
                AnalyticsHelper.logEvent(this, "requestInterSettingBlock", null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1024 with RESULT_OK and a result_position other than the -1 default is
        // handled.
        if (requestCode == 1024) {
            if (resultCode == Activity.RESULT_OK) {
                // 获取返回的 index
                val returnedIndex = data?.getIntExtra("result_position", -1) ?: -1
                if (returnedIndex != -1) {
                    themeListAdapter?.run {
                        // Re-reads the stored theme index, defaulting to 2 in dark mode and 1
                        // otherwise, because the adapter read it only at construction.
                        themeIndex = SPUtils.get("pref_key_theme_index", if (DarkModeUtils.isDarkMode(ContextUtils.getContext())) 2 else 1) as Int
                        // The returned position must fall within the adapter data or this throws.
                        // The entry is set to type 2 and unlocked, and the whole list is redrawn.
                        val currentTheme = this.data[returnedIndex] as ThemeEntity
                        currentTheme.type = 2
                        currentTheme.hasUnlock = true
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        themeListAdapter?.run {
            // Undoes temporary unlocks: every pending theme goes back to type 1 and locked when
            // the screen is destroyed.
            for (theme in pendingThemes) {
                theme.type = 1
                theme.hasUnlock = false
            }
        }
    }

    companion object {
        const val DEFAULT_THEME_POSITION = 0
    }
}
