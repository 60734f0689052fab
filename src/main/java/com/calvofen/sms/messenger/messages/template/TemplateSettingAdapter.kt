/*
 * A ListAdapter for the editable template list. Its diff callback matches items by mId and
 * compares their contents with equals. Each bound row shows the reply text. A long press on the
 * text or on the row calls the listener's showDeleteDialog with the row's position and template.
 * The action icon is made visible and given a TabTouchListener built from this adapter and the
 * position.
 */
package com.calvofen.sms.messenger.messages.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.applock.tab.TabTouchListener

class TemplateSettingAdapter(val listener: TemplateActionListener2) :
    ListAdapter<QuickResponseEntity, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<QuickResponseEntity>() {
            // Two entities with the same mId count as one item, so a change of text appears as an
            // update, not a removal and insertion.
            override fun areItemsTheSame(oldItem: QuickResponseEntity, newItem: QuickResponseEntity): Boolean = 
                oldItem.mId == newItem.mId

            override fun areContentsTheSame(oldItem: QuickResponseEntity, newItem: QuickResponseEntity): Boolean = 
                oldItem == newItem
        }
    }

    /**
     * Only TemplateViewHolder is ever created here, so the cast in onBindViewHolder always holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(2131558521, parent, false)
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TemplateViewHolder
        val template = getItem(position)
        val message = template.replyText
        holder.textView.apply {
            text = message
            // The long-press handler is set on the text view as well as the row, so pressing on
            // the text also opens the dialog.
            setOnLongClickListener {
                this@TemplateSettingAdapter.listener.showDeleteDialog(position, template)
                true
            }
        }
        holder.itemView.setOnLongClickListener {
            this@TemplateSettingAdapter.listener.showDeleteDialog(position, template)
            true
        }
        holder.actionIcon.apply {
            visibility = View.VISIBLE
            // The position passed in is the one at bind time.
            setOnTouchListener(TabTouchListener(this@TemplateSettingAdapter, position))
        }
    }

    class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.text_tv)
        /**
         * The icon is looked up by a numeric id, unlike the text view.
         */
        val actionIcon = itemView.findViewById<ImageView>(2131362644)
    }

}
