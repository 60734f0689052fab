/*
 * Binds wallpaper tiles from a list whose entries are cast to WallpaperListModel. An addLocal
 * entry shows the custom background, hides the check mark and shows a pro badge to non-VIP users.
 * Any other entry loads photoUrl through Glide over a random solid-color placeholder. It also
 * shows a theme-tinted check mark when the entry is selected, and WallpaperLoadListener records
 * the load result on the model. A click reports the holder's current adapter position to
 * onItemClickListener.
 */
package com.soltetix.customize.business.wallpaper.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltetix.customize.R
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel
import com.soltetix.customize.databinding.AdapterWallpaperItemBinding
import com.soltetix.customize.iap.VipManager
import app.resources.ArrayIds
import resources.DrawableIds
import app.customize.ThemeHolder

class WallpaperListAdapter(private val context: Context, private val items: List<*>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This must be assigned before the first tile click, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (Int) -> Unit

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterWallpaperItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        // Every entry must be a WallpaperListModel, or this cast throws.
        val model = items[position] as WallpaperListModel
        val binding = viewHolder.binding
        // This label is looked up by id and is visible only for the addLocal tile.
        binding.root.findViewById<View>(R.id.own_photo_tv).visibility = if (model.addLocal) View.VISIBLE else View.GONE
        if (model.addLocal) {
            binding.checkIv.visibility = View.INVISIBLE
            Glide.with(context).load(DrawableIds.custom_bg)
                // Shown at once, so the tile is not blank while the background loads.
                .placeholder(DrawableIds.custom_bg)
                .apply(RequestOptions().override(binding.wallpaperIv.width, binding.wallpaperIv.height))
                .into(binding.wallpaperIv)

            if (VipManager.isVip()) {
                binding.proIv.visibility = View.GONE
            } else {
                binding.proIv.visibility = View.VISIBLE
            }
        } else {
            binding.proIv.visibility = View.GONE

            // Random solid color shown while the wallpaper loads
            val solidColors = context.resources.getIntArray(ArrayIds.wallpaper_solid_colors)
            // Math.random returns a value in [0, 1), so the index stays within bounds: with 8
            // colors, 0.99 gives 7.92, which truncates to 7. An empty array would throw here, and
            // each rebind can pick a different color.
            val randomColor = solidColors[(Math.random() * solidColors.size).toInt()]
            val placeholder = ColorDrawable(randomColor)
            // The listener keeps this model, so the load outcome is written to the entry being
            // shown.
            Glide.with(context).load(model.photoUrl).placeholder(placeholder)
                .apply(RequestOptions().override(binding.wallpaperIv.width, binding.wallpaperIv.height))
                .listener(WallpaperLoadListener(model))
                .into(binding.wallpaperIv)
            // Both branches set the check mark, so a recycled view never keeps a stale state.
            if (model.isSelected) {
                binding.checkIv.visibility = View.VISIBLE
            } else {
                binding.checkIv.visibility = View.INVISIBLE
            }
            // SRC_IN keeps the icon's shape and paints it entirely in the current theme color.
            binding.checkIv.setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_IN)
        }
        // The position is read at click time, so it follows moves made after binding; it is
        // RecyclerView.NO_POSITION if the item has been removed.
        viewHolder.itemView.setOnClickListener { onItemClickListener.invoke(viewHolder.bindingAdapterPosition) }
    }

    inner class ViewHolder(val binding: AdapterWallpaperItemBinding) : RecyclerView.ViewHolder(binding.root)
}
