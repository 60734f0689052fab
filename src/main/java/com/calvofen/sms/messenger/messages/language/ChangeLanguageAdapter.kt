/*
 * Shows each LanguageEntity as a data-bound row whose radio button is tinted with the theme color
 * and checked from the entity's select flag. Each bind attaches a new LanguageItemClickListener
 * that holds this adapter, the row position and the language type, so a tap can change the flags
 * in currentList and reach the view model. LanguageDiffCallback decides which rows change when a
 * new list is submitted.
 */
package com.calvofen.sms.messenger.messages.language

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.customize.ThemeHolder
import com.android.messaging.databinding.AdapterItemLanguageBinding
import com.soltetix.architecture.language.LanguageEntity

class ChangeLanguageAdapter(val viewModel: ChangeLanguageViewModel) :
    ListAdapter<LanguageEntity, ChangeLanguageAdapter.ViewHolder>(LanguageDiffCallback()) {

    class ViewHolder(val binding: AdapterItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageEntity = currentList[position]
        val type = languageEntity.type

        // The position is read at bind time, and the listener is replaced whenever the row is
        // bound again.
        val listener = LanguageItemClickListener(this, holder.adapterPosition, type)

        holder.binding.clickListener = listener
        holder.binding.item = languageEntity

         holder.binding.selectRb.buttonTintList =
            ColorStateList.valueOf(ThemeHolder.themeColor)

        holder.binding.selectRb.isChecked = languageEntity.select

        // Applies the bindings immediately, so a reused row shows its new item before it is drawn.
        holder.binding.executePendingBindings()
        holder.itemView.tag = languageEntity
    }

}
