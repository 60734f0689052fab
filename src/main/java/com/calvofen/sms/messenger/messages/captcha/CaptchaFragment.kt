package com.calvofen.sms.messenger.messages.captcha

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvofen.sms.messenger.messages.template.TemplateLongClickListener

/**
 * The verification-code keywords of the settings [fragment], one line each; a long press asks
 * whether to delete the keyword.
 */
class CaptchaFragment(
    @JvmField val fragment: CaptchaKeywordsSettingsActivity.CaptchaKeywordsSettingsFragment,
    private val keywords: List<String>,
) : RecyclerView.Adapter<CaptchaFragment.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val keyword = keywords[position]
        holder.textView.text = keyword
        holder.itemView.setOnLongClickListener(TemplateLongClickListener(this, keyword, position))
    }

    override fun getItemCount(): Int = keywords.size
}
