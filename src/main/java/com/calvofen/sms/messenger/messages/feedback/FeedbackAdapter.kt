/*
 * Backs the horizontal photo strip on the feedback screen, with two kinds of rows: photo items and
 * an add-photo button. View type 0 maps to the button layout and 1 to the photo layout, chosen
 * from each item's isButton flag. The button calls pickPhotoListener, and each photo's delete
 * button passes that photo's URI to photoDeleteListener. submitList replaces the whole list and
 * redraws every row, so the owner rebuilds the full list on every change.
 */
package com.calvofen.sms.messenger.messages.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ActionCallback
import callback.OneArgFunction
import com.android.messaging.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.soltetix.architecture.util.DisplayUtils
import feedback.ui.FeedbackItem

class FeedbackAdapter(
    val pickPhotoListener: ActionCallback,
    val photoDeleteListener: OneArgFunction
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only through submitList; the adapter never edits it by itself.
     */
    val items = ArrayList<FeedbackItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For the list [photoA, button], position 0 gives type 1 and position 1 gives type 0.
        return if (items[position].isButton) 0 else 1
    }

    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectPhotoButtonIcon: ImageView = itemView.findViewById(R.id.selectPhotoButtonIcon)
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val deleteButton: ImageView = itemView.findViewById(R.id.deleteButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val itemView =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_selct_photo, parent, false)
                ButtonViewHolder(itemView)
            }
            1 -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_feedback_photo, parent, false)
                PhotoViewHolder(itemView)
            }
            else -> {
                // Unreachable as long as getItemViewType returns only 0 or 1.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ButtonViewHolder -> {
                // The icon depends on list size: [button] alone gives ic_add_photo1, and [photoA,
                // button] gives ic_add_photo.
                val iconResource =
                    if (items.size > 1) R.drawable.ic_add_photo else R.drawable.ic_add_photo1
                Glide.with(holder.selectPhotoButtonIcon).load(iconResource)
                    .into(holder.selectPhotoButtonIcon)
                holder.itemView.setOnClickListener {
                    // Calls the picker callback given at construction, with no arguments.
                    pickPhotoListener()
                }
            }
            is PhotoViewHolder -> {
                val item = items[position]
                // A null URI skips loading. Center-crop runs before rounding so the 8dp corners
                // are cut on the cropped bitmap.
                item.uri?.let { uri ->
                    val options = RequestOptions()
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(DisplayUtils.dp2px(8f))
                            )
                        )
                    Glide.with(holder.imageView)
                        .load(uri)
                        .apply(options)
                        .into(holder.imageView)
                }

                holder.deleteButton.setOnClickListener {
                    // Passes the URI captured at bind time, which may be null, to the removal
                    // callback.
                    photoDeleteListener(item.uri)
                }
            }
        }
    }

    fun submitList(list: List<FeedbackItem>) {
        items.clear()
        items.addAll(list)
        // A full refresh rebinds every row, so the button icon is recomputed from the new size.
        notifyDataSetChanged()
    }
}
