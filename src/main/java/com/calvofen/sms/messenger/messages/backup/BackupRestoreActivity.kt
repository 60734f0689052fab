/*
 * Shows the backup and restore screens as two pages of a header pager, under a toolbar with a
 * styled title. initView sets up the toolbar colours and applies the medium typeface to the title
 * view. It then builds both page holders, styles the tab strip and opens the page set by
 * defaultTab. A page-change listener records in a local flag the first time the second page is
 * selected.
 */
package com.calvofen.sms.messenger.messages.backup

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.customize.ThemeHolder
import app.task.BackupPageViewHolder
import app.task.BackupTipViewHolder
import com.android.messaging.R
import com.android.messaging.databinding.ActivityBackupRestoreBinding
import com.android.messaging.ui.CustomHeaderPagerViewHolder
import com.soltetix.architecture.base.activity.BaseVbActivity

class BackupRestoreActivity : BaseVbActivity<ActivityBackupRestoreBinding>() {

    private lateinit var backupHolder: BackupTipViewHolder
    /**
     * restoreHolder is lateinit and assigned only in initView, so reading it before initView has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var restoreHolder: BackupPageViewHolder

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mViewBind as ActivityBackupRestoreBinding
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        setIndicatorButtonColor(toolbar, resources.getColor(R.color.toolbar_icon_color))

        val titleFont = ThemeHolder.mediumTypeface
        // The toolbar's children are scanned for the TextView whose text equals the title. Only
        // the first match gets the medium typeface.
        for (index in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(index)
            if (view is TextView && view.text == toolbar.title) {
                view.setTypeface(titleFont)
                break
            }
        }

        backupHolder = BackupTipViewHolder(this)
        restoreHolder = BackupPageViewHolder(this)
        // The array order sets the page order: backupHolder is page 0 and restoreHolder is page 1.
        binding.backupHeaderPager.setViewHolders(arrayOf<CustomHeaderPagerViewHolder>(backupHolder, restoreHolder))
        binding.backupHeaderPager.setViewPagerTabHeight(WindowManager.LayoutParams.MATCH_PARENT)
        binding.backupHeaderPager.setTabStripBgColor(Color.TRANSPARENT)
        binding.backupHeaderPager.setTabStripUnderlineColor(ThemeHolder.themeColor)
        binding.backupHeaderPager.setTabTextColor(getColor(R.color.toolbar_icon_color))
        // defaultTab is 0, so the backup page is shown first.
        binding.backupHeaderPager.setCurrentItem(defaultTab)

        // This one-element array is a mutable flag that the anonymous listener can capture. It is
        // set to true the first time page 1 is selected and is never reset.
        val isOpenBackupSeen = booleanArrayOf(false)
        binding.backupHeaderPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(pos: Int) {
                if (pos == 1) {
                    if (!isOpenBackupSeen[0]) {
                        isOpenBackupSeen[0] = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    companion object {
        const val defaultTab = 0
    }

}
