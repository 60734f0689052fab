/*
 * Tells ListAdapter how to match language rows across list updates.
 */
package com.calvofen.sms.messenger.messages.language

import androidx.recyclerview.widget.DiffUtil
import com.soltetix.architecture.language.LanguageEntity

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageEntity>() {
    override fun areItemsTheSame(oldItem: LanguageEntity,
                                 newItem: LanguageEntity): Boolean {
        // Rows with the same type count as the same language.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: LanguageEntity,
                                    newItem: LanguageEntity): Boolean {
        // Relies on LanguageEntity's equals, so a different select flag redraws the row.
        return oldItem == newItem
    }
}
