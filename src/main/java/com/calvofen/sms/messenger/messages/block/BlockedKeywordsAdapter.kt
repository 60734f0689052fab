/*
 * Binds each BlockedFilter to one row showing its keyword and a visible delete icon. A tap on the
 * icon goes to a MultiActionClickListener built with the icon, this adapter, the bound position
 * and the filter. The list is fixed at construction and nothing here changes it, so updates come
 * from the activity building a new adapter. onClickDoSomeThing is only stored here.
 */
package com.calvofen.sms.messenger.messages.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import app.core.MultiTypeHandler

/**
 * RecyclerView adapter for displaying blocked keywords
 */
class BlockedKeywordsAdapter(
    val keywordsList: List<BlockedFilter>,
    val onClickDoSomeThing: MultiTypeHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every row uses the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blocked_keyword, parent, false)
        return BlockedKeywordsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates BlockedKeywordsViewHolder, so this check passes for
        // every row this adapter creates.
        if (holder is BlockedKeywordsViewHolder) {
            // The position comes from RecyclerView and stays within keywordsList.size, because
            // getItemCount reports that size.
            val keyword = keywordsList[position]

            holder.keywordText.text = keyword.keyword

            // Delete button
            holder.deleteIcon.visibility = View.VISIBLE
            // This uses the position captured at bind time.
            holder.deleteIcon.setOnClickListener(MultiActionClickListener(holder.deleteIcon, this, position, keyword))
        }
    }

    override fun getItemCount(): Int {
        return keywordsList.size
    }

    /**
     * ViewHolder for blocked keyword items
     */
    class BlockedKeywordsViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val keywordText: TextView = view.findViewById<View>(R.id.tv_netflix) as TextView
        val deleteIcon: ImageView = view.findViewById(R.id.iv_delete)
    }
}
