/*
 * Shows a sample conversation list in a RecyclerView, built from five fixed rows of name, message
 * and time. setupList must run first: it attaches a layout manager and a MessageListAdapter and
 * hands the adapter the ThemeHolder avatar. Only after that can setAvatarDrawable reach the
 * lateinit adapter. The adapter reads list colors and font size from ThemeHolder when it is
 * created and restyles every row as it binds, so later changes to its typeface, textSize or avatar
 * need a rebind before they show.
 */
package com.soltetix.customize.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.customize.databinding.MessagesListPreviewBinding
import app.customize.ThemeHolder
import app.resources.LayoutIds
import app.resources.ResIds

class MessageListPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Each row of listPreviews must hold at least three strings, in the order name, message, time.
     */
    inner class MessageListAdapter(val context: Context, val listPreviews: Array<Array<String>>) :
        RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {
        var typeface: Typeface? = null
        /**
         * These colors are read once, when the adapter is built; later ThemeHolder changes reach
         * only a new adapter.
         */
        private val nameColor = ThemeHolder.listTitleColor
        private val bodyColor = ThemeHolder.listSubtitleColor
        private val timeColor = ThemeHolder.listTimeColor
        var textSize = ThemeHolder.fontSize
        var avatarDrawable: Drawable? = null


        override fun getItemCount(): Int {
            return listPreviews.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Requires the badge view to have a background, which is tinted dark red in every row.
            holder.viewCount.background.setColorFilter(
                holder.viewCount.resources.getColor(android.R.color.holo_red_dark),
                PorterDuff.Mode.SRC_IN
            );
            // Both branches set the background, because a recycled holder may still carry the
            // drawable from an earlier bind; null restores the row's own background, tinted with
            // the theme color.
            if (avatarDrawable != null) {
                holder.avatar.background = avatarDrawable
            } else {
                holder.avatar.background = holder.avatarBackground
                holder.avatar.background.setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_IN)
            }
            holder.name.setTextColor(nameColor)
            holder.body.setTextColor(bodyColor)
            holder.time.setTextColor(timeColor)
            holder.arrow.setColorFilter(timeColor)

            holder.name.text = listPreviews[position][0]
            holder.body.text = listPreviews[position][1]
            holder.time.text = listPreviews[position][2]

            // Body text is 2sp smaller than the name; for example, fontSize 16 gives 16sp names
            // and 14sp bodies.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            holder.body.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize - 2).toFloat())

            if (typeface != null) {
                holder.name.typeface = typeface;
                holder.body.setTypeface(typeface);
            }
            // Only the first three rows show the badge; INVISIBLE keeps the badge's space in the
            // layout for the other rows.
            holder.viewCount.visibility = if (position > 2) View.INVISIBLE else View.VISIBLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView =
                LayoutInflater.from(context).inflate(
                    LayoutIds.adapter_message_list_preview,
                    parent,
                    false,
                )
            return ViewHolder(itemView)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val viewCount: View = itemView.findViewById(ResIds.view_count_tv)
            val avatar: View = itemView.findViewById(ResIds.contact_avatar_iv)
            /**
             * Captured when the holder is created, before any bind replaces it, so it holds the
             * layout's own avatar background.
             */
            val avatarBackground = avatar.background
            val name: TextView = itemView.findViewById(ResIds.name_tv)
            val time: TextView = itemView.findViewById(ResIds.time_tv)
            val body: TextView = itemView.findViewById(ResIds.body_tv)
            val arrow: ImageView = itemView.findViewById(ResIds.img_arrow_end)
        }
    }

    val binding = MessagesListPreviewBinding.inflate(LayoutInflater.from(context), this, true)

    private val sampleMessages = arrayOf(
        arrayOf("Justin", "Who are you writing to?", "4:10 PM"),
        arrayOf(
            "Hana", "I’m writing to a friend of mine in South American.", "Friday",
        ),
        arrayOf("Jeremy", "What time are you coming back?", "26/3/2024"),
        arrayOf("Romeo", "I’m not sure what time I’m coming back.", "22/3/2024"),
        arrayOf("Victoria", "What are you thinking about?", "22/4/2024"),
    )

    /**
     * Only setupList assigns this; reading it before then throws.
     */
    lateinit var smsAdapter: MessageListAdapter

    fun setupList() {
        binding.list.layoutManager = LinearLayoutManager(context)

        smsAdapter = MessageListAdapter(context, sampleMessages)
        // Uses the same load-once avatar cache in ThemeHolder as the chat preview.
        var avatarDrawable = ThemeHolder.avatarBitmap
        if (avatarDrawable == null) {
            avatarDrawable = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
            ThemeHolder.avatarBitmap = avatarDrawable
        }
        smsAdapter.avatarDrawable = avatarDrawable

        binding.list.adapter = smsAdapter
    }

    fun setAvatarDrawable(drawable: Drawable?) {
        // Null brings back each row's tinted default; notifyDataSetChanged rebinds every row so
        // that the change shows.
        smsAdapter.avatarDrawable = drawable
        smsAdapter.notifyDataSetChanged()
    }
}
