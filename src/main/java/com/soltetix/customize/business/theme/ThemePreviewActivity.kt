/*
 * Previews a ThemeEntity taken from the launch intent and lets the user apply it. initView reads
 * the extras, builds a two-page pager, tints the dots and the apply button with the theme color,
 * shows the lock icon when needed, and wires the apply button and the follow-system switch.
 * createObserver sends each resultLiveData value to ThemePreviewResultHandler. The switch's
 * checked state is read when the theme is applied, so it decides whether night mode then follows
 * the system.
 */
package com.soltetix.customize.business.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import app.customize.ThemeHolder
import app.resources.LayoutIds
import app.resources.ResIds
import com.calvofen.sms.messenger.messages.block.FunctionObserver
import com.calvofen.sms.messenger.messages.block.MultiActionClickListener
import com.soltetix.architecture.base.activity.BaseVmVbActivity
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.ActivityThemePreviewBinding
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.view.ThemeChatPreview
import com.soltetix.customize.view.ThemeListPreview
import com.soltetix.customize.view.ThemePagerTransformer
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Theme preview activity — lets the user see how a theme looks before applying.
 *
 * Shows two preview variants (conversation list + chat screen) in a view pager,
 * a follow-system switch, and an "Apply" button.
 *
 * Launched from the theme list with a [ThemeEntity] extra and the item position.
 */
class ThemePreviewActivity : BaseVmVbActivity<ThemeViewModel, ActivityThemePreviewBinding>() {

    companion object {
        const val defaultPosition = 0
    }
    /**
     * This stays -1 when the intent has no "position" extra.
     */
    var startPosition = -1


    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(mViewBind.toolbar)
        // Apply the medium typeface to the toolbar's title view
        val toolbar: Toolbar = mViewBind.toolbar
        val typeface: Typeface? = ThemeHolder.mediumTypeface
        // The loop scans the toolbar's children for the TextView whose text equals the current
        // title, styles the first match and stops. If nothing matches, the title keeps its default
        // typeface.
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) {
                child.typeface = typeface
                break
            }
        }
        startPosition = getIntent().getIntExtra("position", -1)
        val themeEntity = getIntent().getParcelableExtra<ThemeEntity?>("themeEntity")
        // Without the theme extra, setup stops here, and the pager, apply button and switch are
        // left without an adapter or listeners.
        if (themeEntity == null) return
        mViewBind.toolbar.setTitle(themeEntity.name)
        supportActionBar!!.setTitle(getString(themeEntity.name))
        mViewBind.viewPager.setPageTransformer(false, ThemePagerTransformer())
        mViewBind.viewPager.setPageMargin(DisplayUtils.dp2px(16f))

        val adapter = ThemePreviewPagerAdapter(themeEntity, this)
        mViewBind.viewPager.setAdapter(adapter)

        // The dots use the same color whether selected or not, so they are told apart only by the
        // indicator's own styling.
        mViewBind.dotsIndicator.dotsColor = themeEntity.stuffColors.themeColor
        mViewBind.dotsIndicator.selectedDotColor = themeEntity.stuffColors.themeColor
        val dotsIndicator: DotsIndicator = mViewBind.dotsIndicator
        val viewPager: RtlViewPager = mViewBind.viewPager
        dotsIndicator.attachTo(viewPager)

        if (VipManager.isVip) {
            mViewBind.imgLock.visibility = View.GONE
        } else {
            // For non-VIP users, the lock icon appears only on VIP themes.
            mViewBind.imgLock.visibility = if (themeEntity.isVipTheme()) View.VISIBLE else View.GONE
        }

        mViewBind.applyView.setBackgroundTintList(
            ColorStateList.valueOf(
                themeEntity.stuffColors.themeColor
            )
        )

        mViewBind.applyView.setOnClickListener(
            MultiActionClickListener(
                mViewBind.applyView,
                this,
                themeEntity,
                1
            )
        )

        var currentMode = DarkModeUtils.getNightMode(this)
        // The switch is on only when the saved mode is MODE_NIGHT_FOLLOW_SYSTEM; explicit night or
        // day modes leave it off. It is set before the listener is attached, so this initial state
        // does not fire DarkModeSwitchListener.
        mViewBind.switchMode.isChecked = currentMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

        mViewBind.switchMode.setOnCheckedChangeListener(
            DarkModeSwitchListener(
                this
            )
        )
    }


    override fun createObserver() {
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the activity is active.
        mViewModel.resultLiveData.observe(
            this,
            FunctionObserver(
                ThemePreviewResultHandler(
                    this
                ),
                14
            )
        )
    }

    /**
     * Two-page paging adapter for [ThemePreviewActivity]:
     *  - Page 0 — [ThemeListPreview] (conversation list appearance)
     *  - Page 1 — [ThemeChatPreview] (chat screen appearance)
     */
    class ThemePreviewPagerAdapter(value: ThemeEntity, context: Context) : PagerAdapter() {

        /**
         * Both page views are built once and reused for the adapter's lifetime instead of being
         * inflated per page.
         */
        val pageViews: MutableList<View> = ArrayList(2)

        init {
            // The view is inflated without a parent; it is attached only when the pager calls
            // instantiateItem.
            var itemView = LayoutInflater.from(context).inflate(LayoutIds.theme_list_preview, null)
            val previewList = itemView.findViewById<View>(ResIds.preview_root) as ThemeListPreview
            previewList.setTheme(value)
            pageViews.add(itemView)

            itemView = LayoutInflater.from(context).inflate(LayoutIds.theme_chat_preview, null)
            val previewDual = itemView.findViewById<View>(ResIds.preview_root) as ThemeChatPreview
            previewDual.applyTheme(value, true)
            pageViews.add(itemView)
        }

        override fun getCount(): Int {
            // The fixed count must match the two views added in init; a larger value would index
            // past pageViews.
            return 2
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view === obj
        }

        override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
            // Because views are reused, a page must be removed in destroyItem before it is added
            // again; otherwise addView throws, since the child would already have a parent.
            viewGroup.addView(pageViews.get(position))
            return pageViews.get(position)
        }

        override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
            viewGroup.removeView(pageViews.get(position))
        }
    }
}
