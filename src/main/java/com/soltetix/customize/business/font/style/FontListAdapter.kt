/*
 * Binds font entries into grid tiles and routes taps on them. Tapping a regular font marks it as
 * the only selected entry and passes it to the listener. Tapping the local entry asks the listener
 * to pick a font. VIP status is read from VipManager on every bind and every click. A non-VIP user
 * tapping a VIP font gets an unlock dialog, whose reward callback clears that font's VIP flag and
 * then selects it.
 */
package com.soltetix.customize.business.font.style

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.architecture.ext.view.clickNoRepeat
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.data.model.font.FontEntity
import com.soltetix.customize.R
import com.soltetix.customize.databinding.AdapterFontItemBinding
import com.soltetix.customize.iap.VipManager
import java.util.Locale
import app.messages.support.MessagingHelper
import app.customize.ThemeHolder

class FontListAdapter(private val activity: AppCompatActivity, dataList: ArrayList<FontEntity>) :
    BaseBindingQuickAdapter<FontEntity, AdapterFontItemBinding>(dataList) {
    /**
     * Nullable, so clicks made before a listener is set still update selection but forward
     * nothing.
     */
    private var clickListener: FontStyleListener? = null

    fun setOnFontClickListener(listener: FontStyleListener) {
        clickListener = listener
    }

    /**
     * Every branch sets each visibility explicitly because tile views are recycled; a tile reused
     * from the import entry would otherwise keep addIv visible.
     */
    override fun convert(binding: AdapterFontItemBinding, position: Int, item: FontEntity) {
        // Local entries render as an "add" tile named Import font. Picking a custom font needs VIP;
        // other users are sent to the purchase screen instead.
        if (item.isLocal) {
            binding.nameTv.visibility = View.VISIBLE
            binding.nameTv.setText(R.string.font_import)
            binding.descTv.visibility = View.GONE
            binding.addIv.visibility = View.VISIBLE
            binding.root.clickNoRepeat {
                val isVip = VipManager.isVip
                if (isVip) {
                    clickListener?.pickFont()
                } else {
                    MessagingHelper.openPurchaseScreen(context, true)
                }
            }
        } else {
            binding.nameTv.visibility = View.VISIBLE
            binding.descTv.visibility = View.VISIBLE
            binding.addIv.visibility = View.GONE
            // Upper-cases only the first character, so "roboto" shows as "Roboto".
            binding.nameTv.text = item.fontName.capitalize(Locale.getDefault())
            // The font name doubles as the typeface key, so both the name and the description
            // preview render in that font.
            binding.nameTv.typeface = FontTypefaces.typefaceForKey(context, item.fontName)
            binding.descTv.typeface = FontTypefaces.typefaceForKey(context, item.fontName)
            // VIP status is checked at tap time, not bind time, so a purchase made after binding
            // takes effect without a rebind.
            binding.root.clickNoRepeat {
                val isVip = VipManager.isVip
                if (isVip) {
                    selectFont(position)
                } else if (item.isVip) {
                    val dialog = UnlockVipDialog()
                    dialog.setOnRewardAdListener {
                        // Runs only when the dialog's reward callback fires, using the item and
                        // position captured at bind.
                        unlockFont(item, position)
                    }
                    dialog.show(activity.supportFragmentManager)
                } else {
                    selectFont(position)
                }
            }
        }

        // selectFont keeps isSelect true for at most one entry, so at most one check mark shows.
        if (item.isSelect) {
            binding.checkMarkIv.visibility = View.VISIBLE
        } else {
            binding.checkMarkIv.visibility = View.GONE
        }
        // Re-tinted on every bind so the current theme color shows after any refresh.
        binding.checkMarkIv.setColorFilter(
            ThemeHolder.themeColor,
            android.graphics.PorterDuff.Mode.SRC_IN
        )

        // The pro badge shows only to non-VIP users, and only on VIP fonts.
        val isVip = VipManager.isVip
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

    /**
     * Notifies the listener first, then sets isSelect true only at position and false everywhere
     * else (tapping index 3 of 6 clears 0–2 and 4–5), then redraws every tile.
     */
    private fun selectFont(position: Int) {
        val clickFonListener = clickListener
        clickFonListener?.selectFont(data[position] as FontEntity)
        // refresh font view
        for (index in data.withIndex()) {
            (index.value as FontEntity).isSelect = index.index == position
        }
        notifyDataSetChanged()
    }

    private fun unlockFont(item: FontEntity, position: Int) {
        // Clearing the flag in memory hides the pro badge on the refresh that selectFont triggers
        // and lets later taps select without the dialog.
        item.isVip = false
        selectFont(position)
    }
}
