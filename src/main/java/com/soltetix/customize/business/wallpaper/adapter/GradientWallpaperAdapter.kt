/*
 * Shows gradient wallpaper tiles in two layouts. Position 0 uses the no-background item, which
 * shows a color wheel icon, and every other position uses the background item, filled with a
 * two-color diagonal gradient. getItemViewType picks the layout, onCreateViewHolder inflates the
 * matching binding, and the three-argument convert fills it. The two-argument convert runs the
 * base binding and then adds click handling through bindViewClickListener.
 */
package com.soltetix.customize.business.wallpaper.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter
import com.soltetix.customize.data.model.wallpaper.GradientWallpaper
import com.soltetix.customize.data.model.wallpaper.GradientWallpaperItem
import com.soltetix.customize.databinding.AdapterBackgroundItemBinding
import com.soltetix.customize.databinding.AdapterNoBackgroundItemBinding
import resources.DrawableIds

internal class GradientWallpaperAdapter(list: List<*>?)
    : BaseBindingQuickAdapter<GradientWallpaperItem, ViewBinding>(list) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewBinding> {
        // Type 1 must stay in step with getItemViewType, because convert casts bindings for that
        // type to AdapterNoBackgroundItemBinding.
        val holder = if (viewType == 1) {
            BaseBindingViewHolder<ViewBinding>(AdapterNoBackgroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            BaseBindingViewHolder<ViewBinding>(AdapterBackgroundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 gives type 1, and any later position gives 2.
        return if (position == 0) {
            1
        } else {
            2
        }
    }

    override fun convert(binding: ViewBinding, position: Int, item: GradientWallpaperItem) {
        when {
            // The cast is valid only while such items appear at position 0.
            item !is GradientWallpaper -> {
                val itemBinding = binding as AdapterNoBackgroundItemBinding
                itemBinding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_color_wheel))
            }
            // A GradientWallpaper placed at position 0 still gets the wheel icon, because its
            // binding has no background layout.
            binding !is AdapterBackgroundItemBinding -> {
                val itemBinding = binding as AdapterNoBackgroundItemBinding
                itemBinding.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_color_wheel))
            }
            else -> {
                // Destructuring takes component1 as the start color and component2 as the end
                // color, so their order sets the gradient direction.
                val (startColor, endColor) = item
                // TL_BR runs the gradient from the top-left corner to the bottom-right corner.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))
                // A new drawable is set on each bind, so a recycled tile never keeps the previous
                // item's gradient.
                binding.thumbnail.background = gradientDrawable
            }
        }
    }

    override fun convert(holder: BaseBindingViewHolder<ViewBinding>, item: GradientWallpaperItem) {
        super.convert(holder, item)
        bindViewClickListener(holder, 0)
    }
}
