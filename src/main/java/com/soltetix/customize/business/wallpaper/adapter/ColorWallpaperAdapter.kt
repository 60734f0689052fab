/*
 * Shows color wallpaper tiles in two layouts. Position 0 uses the no-background item, which shows
 * a color wheel icon, and every other position uses the background item, filled with the item's
 * color. getItemViewType picks the layout, onCreateViewHolder inflates the matching binding, and
 * the three-argument convert fills it. The two-argument convert runs the base binding first and
 * then adds click handling through bindViewClickListener.
 */
package com.soltetix.customize.business.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.customize.data.model.wallpaper.ColorWallpaper
import com.soltetix.customize.data.model.wallpaper.ColorWallpaperItem
import com.soltetix.customize.databinding.AdapterBackgroundItemBinding
import com.soltetix.customize.databinding.AdapterNoBackgroundItemBinding
import resources.DrawableIds

internal class ColorWallpaperAdapter(list: List<*>?)
    : BaseBindingQuickAdapter<ColorWallpaperItem, ViewBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewBinding> {
        // View type 1 must match getItemViewType, because convert later casts bindings made for
        // type 1 to AdapterNoBackgroundItemBinding.
        val holder = if (viewType == 1) {
            BaseBindingViewHolder<ViewBinding>(AdapterNoBackgroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseBindingViewHolder<ViewBinding>(AdapterBackgroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position gets type 1, so position 0 gives 1 and position 3 gives 2.
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    override fun convert(binding: ViewBinding, position: Int, item: ColorWallpaperItem) {
        when {
            // The cast holds only when this item sits at position 0, which is where the
            // no-background binding is inflated.
            item !is ColorWallpaper -> {
                val itemBinding = binding as AdapterNoBackgroundItemBinding
                itemBinding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_color_wheel))
            }
            // A ColorWallpaper at position 0 receives the no-background binding, so it also shows
            // the wheel.
            binding !is AdapterBackgroundItemBinding -> {
                val itemBinding = binding as AdapterNoBackgroundItemBinding
                itemBinding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_color_wheel))
            }
            else -> {
                val itemBinding = binding
                // The when branch has already ruled out other binding types, so binding is
                // smart-cast to AdapterBackgroundItemBinding and its thumbnail takes the item's
                // color as a solid background.
                itemBinding.thumbnail.setBackgroundColor(item.color)
            }
        }
    }

    override fun convert(holder: BaseBindingViewHolder<ViewBinding>, item: ColorWallpaperItem) {
        super.convert(holder, item)
        bindViewClickListener(holder, 0)
    }
}
