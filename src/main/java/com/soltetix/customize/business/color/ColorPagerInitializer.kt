/*
 * Sets up the preview pager once a color entity arrives: a page transformer, a 16dp page margin, a
 * page change listener, and finally an adapter built around that entity. A null entity leaves the
 * pager untouched.
 */
package com.soltetix.customize.business.color

import com.soltetix.customize.view.ThemePagerTransformer

internal class ColorPagerInitializer(
    private val mActivity: ColorActivity
) : (com.soltetix.customize.data.model.color.ColorEntity?) -> Unit {
    override fun invoke(it: com.soltetix.customize.data.model.color.ColorEntity?) {
        if (it != null) {
            // The false argument keeps the normal page drawing order instead of reversing it.
            mActivity.mViewBind.viewPager.setPageTransformer(false, ThemePagerTransformer())
            mActivity.mViewBind.viewPager.setPageMargin(com.soltetix.architecture.util.DisplayUtils.dp2px(16f))
            mActivity.mViewBind.viewPager.addOnPageChangeListener(
                ColorPageChangeListener(mActivity)
            )
            mActivity.mViewBind.viewPager.setAdapter(mActivity.ThemePreviewPagerAdapter(mActivity, it))
        }
    }
}
