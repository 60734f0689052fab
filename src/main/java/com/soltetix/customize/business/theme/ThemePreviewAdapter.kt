/*
 * Binds each ThemeEntity to a small ThemeChatPreview card. onCreateViewHolder inflates the item,
 * caches the preview view in ThemeViewHolder and fixes the card width from the screen width, and
 * onBindViewHolder applies the theme at the holder's adapter position.
 */
package com.soltetix.customize.business.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ResIds
import com.soltetix.architecture.util.ScreenUtils
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.view.ThemeChatPreview

/**
 * Adapter for a list of small theme previews.
 *
 * Each item is a [ThemeChatPreview] sized to 36 % of the screen width
 * and themed with the corresponding [ThemeEntity] from [themeEntityList].
 */
class ThemePreviewAdapter constructor(val themeEntityList: List<ThemeEntity?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return themeEntityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as ThemeViewHolder)
        // The item comes from the holder's adapter position, not the position argument. The !!
        // means the list must not hold null entries at bound positions.
        val themeEntity = themeEntityList.get(vh.getAdapterPosition())!!
        vh.chatPreview.applyTheme(themeEntity, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.adapter_theme_preview_item, null)
        val vh = ThemeViewHolder(itemView)
        vh.chatPreview = itemView.findViewById<View>(ResIds.preview_root) as ThemeChatPreview

        val cardView = itemView.findViewById<View>(ResIds.card_view) as CardView
        val layoutParams = cardView.getLayoutParams() as ConstraintLayout.LayoutParams
        // On a 1080 px wide screen, this gives 1080 × 0.36 = 388.8, which toInt truncates to 388
        // px.
        layoutParams.width = (ScreenUtils.getScreenWidth(itemView.getContext()) * .36).toInt()
        cardView.setLayoutParams(layoutParams)
        return vh
    }

    inner class ThemeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is assigned in onCreateViewHolder before the holder is returned, so
         * onBindViewHolder always finds it initialised.
         */
        lateinit var chatPreview: ThemeChatPreview
    }
}
