/*
 * Pager adapter that inflates one preview view per theme up front and keeps those views for its
 * whole life. instantiateItem attaches the stored view for a position and destroyItem detaches it,
 * so no view is ever rebuilt. Every page forwards its clicks to one shared SetupCallback.
 */
package com.calvofen.sms.messenger.messages.setup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.android.messaging.R
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.view.ThemeChatPreview
import java.util.ArrayList

class ThemeSetupPagerAdapter(context: Context, val themes: List<ThemeEntity>) : PagerAdapter() {
    /**
     * Fixed at construction, so later changes to the list are not reflected in the page count.
     */
    private val count = themes.size
    private val itemViews = ArrayList<View>(count)

    override fun getCount() = count
    /**
     * Each page's key object is its own view.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    init {
        repeat(count) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_pager_theme_preview, null)
            itemView.findViewById<ThemeChatPreview>(
                R.id.theme_preview
            ).applyTheme(themes[it], true)
            itemViews.add(itemView)
            itemView.setOnClickListener {
                // The listener is read at click time, so it can be set after construction; while
                // it is null, clicks are ignored.
                pageClickListener?.onClick()
            }
        }
    }

    fun setOnPageClickListener(listener: SetupCallback) {
        pageClickListener = listener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(itemViews[position])
        return itemViews[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(itemViews[position])
    }

    private var pageClickListener: SetupCallback? = null
}
