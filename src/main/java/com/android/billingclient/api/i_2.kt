package com.android.billingclient.api

import com.soltetix.customize.business.bubble.StyleBubbleFragment
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.business.theme.ThemeListAdapter
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.data.model.theme.ThemeEntity
import reward.OnRewardAdListener

/**
 * The reward of the unlock dialog on the customize lists, chosen by kind: 2 unlocks a bubble style
 * of a StyleBubbleFragment and applies it; any other kind unlocks a theme of a ThemeListAdapter for
 * this visit (ThemeActivity relocks the pending themes on exit) and applies it.
 */
class i_2(val owner: Any, val item: Any, val position: Int, val kind: Int) : OnRewardAdListener {

    override fun onRewarded() {
        when (kind) {
            2 -> {
                val bubble = item as BubbleEntity
                bubble.hasUnlock = true
                StyleBubbleFragment.applySelection(owner as StyleBubbleFragment, bubble)
            }
            else -> {
                val adapter = owner as ThemeListAdapter
                val theme = item as ThemeEntity
                theme.type = 2
                theme.hasUnlock = true
                adapter.pendingThemes.add(theme)
                adapter.notifyItemChanged(position)
                (adapter.themeApplyListener as? FontSizeDelegate)?.onThemeSelected(theme)
            }
        }
    }
}
