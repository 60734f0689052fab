/*
 * Binds one ringtone row: it picks an icon from the item's type and selection, starts the icon if
 * it is animatable, tints and checks the radio button from the theme color and `isSelect`, sets
 * the title, and shows the pro badge only for VIP items when the user is not VIP.
 */
package com.soltetix.customize.business.ringtone.list

import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.view.View
import app.customize.ThemeHolder
import app.resources.DrawableRes2
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.customize.data.model.ringtone.RingtoneEntity
import com.soltetix.customize.databinding.AdapterRingtoneItemBinding
import com.soltetix.customize.iap.VipManager

class RingtoneListAdapter(ringList: MutableList<RingtoneEntity>) :
    BaseBindingQuickAdapter<RingtoneEntity, AdapterRingtoneItemBinding>(ringList) {
    override fun convert(binding: AdapterRingtoneItemBinding, position: Int, item: RingtoneEntity) {
        // type 2: custom music, type 1: silent
        val drawable = when {
            // The type checks come before `isSelect`, so a selected custom-music or silent row
            // keeps its type icon. Only rows of other types switch between the active and normal
            // icons.
            item.type == 2 ->
                DrawableRes2.ic_custom_music
            item.type == 1 ->
                DrawableRes2.ic_ringtone_silent
            item.isSelect ->
                DrawableRes2.ic_ringtone_active
            else ->
                DrawableRes2.ic_ringtone_normal
        }

        binding.urpImageRingtone.apply {
            setImageResource(drawable)
            (this.drawable as? Animatable)?.start()
        }

        val tintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        binding.buttonRadio.buttonTintList = tintList
        binding.buttonRadio.isChecked = item.isSelect
        binding.nameTv.text = item.title

        // Badge cases: a VIP user never sees it. A non-VIP user sees it only on items whose
        // `isVip` is true.
        val isVip = VipManager.isVip()
        if (isVip) {
            binding.proIv.visibility = View.GONE
        } else {
            if (item.isVip) {
                binding.proIv.visibility = View.VISIBLE
            } else {
                binding.proIv.visibility = View.GONE
            }
        }
    }
}
