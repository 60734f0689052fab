/*
 * Binds each ThemeEntity to a grid cell with a check mark, a live preview, the name and a pro
 * badge. The theme whose id matches themeIndex gets a check mark filled with the theme color; the
 * others get a gray outlined one. Taps on the whole cell and on the check icon both go to
 * ThemeClickListener, told apart by the last argument, 0 or 1.
 */
package com.soltetix.customize.business.theme

import android.graphics.PorterDuff
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import resources.R
import app.customize.ThemeHolder

import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.architecture.util.setOnSingleClickListener
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.AdapterThemeItemBinding
import com.soltetix.customize.iap.VipManager

class ThemeListAdapter(@JvmField val activity: AppCompatActivity, data: List<ThemeEntity>) : BaseBindingQuickAdapter<ThemeEntity, AdapterThemeItemBinding>(data) {
    @JvmField
    var themeApplyListener: ThemeMarker? = null
    /**
     * Read from preferences once, defaulting to 2 in dark mode and 1 otherwise, and compared
     * against ThemeEntity.id when binding.
     */
    @JvmField
    var themeIndex: Int = SPUtils.get("pref_key_theme_index", if (DarkModeUtils.isDarkMode(ContextUtils.getContext())) 2 else 1) as Int
    /**
     * ThemeActivity.onDestroy resets the themes collected here to locked.
     */
    @JvmField
    val pendingThemes: ArrayList<ThemeEntity> = ArrayList()

    override fun convert(binding: AdapterThemeItemBinding, position: Int, item: ThemeEntity) {
        val itemData = data[position] as ThemeEntity
        // The theme in use gets a filled check mark, the others an outlined one
        if (itemData.id == themeIndex) {
            binding.setThemeIv.apply {
                setImageResource(R.drawable.ic_checkmark_circle)
                setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_IN)
            }
        } else {
            binding.setThemeIv.apply {
                setImageResource(R.drawable.ic_checkmark_stroke)
                setColorFilter(activity.resources.getColor(R.color.gray_60), PorterDuff.Mode.SRC_IN)
            }
        }
        binding.layoutThemePreview.themePreview.applyTheme(itemData, false)
        binding.nameTv.text = context.resources.getString(itemData.name)
        binding.themeItemLayout.setOnSingleClickListener(ThemeClickListener(this, item, position, 0))
        binding.setThemeIv.setOnSingleClickListener(ThemeClickListener(this, item, position, 1))
        // VIP users never see the pro badge; others see it only on VIP themes.
        if (VipManager.isVip()) {
            binding.proLayout.visibility = View.GONE
        } else if (item.isVipTheme()) {
            binding.proLayout.visibility = View.VISIBLE
        } else {
            binding.proLayout.visibility = View.GONE
        }
    }

    /**
     * Same as assigning the public themeApplyListener field directly.
     */
    fun setThemeApplyListener(themeApplyListener: ThemeMarker) {
        this.themeApplyListener = themeApplyListener
    }
}
