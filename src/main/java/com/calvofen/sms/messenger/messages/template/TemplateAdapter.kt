/*
 * Binds QuickResponseEntity items to a row that shows only the reply text, using the binding-based
 * quick adapter.
 */
package com.calvofen.sms.messenger.messages.template

import com.android.messaging.databinding.AdapterItemTemplateBinding
import com.soltetix.architecture.base.adapter.BaseBindingQuickAdapter

class TemplateAdapter(data: MutableList<QuickResponseEntity>?) :
    BaseBindingQuickAdapter<QuickResponseEntity, AdapterItemTemplateBinding>(data) {


    override fun convert(
        binding: AdapterItemTemplateBinding,
        position: Int,
        item: QuickResponseEntity
    ) {
        binding.textTv.text = item.replyText
    }

}
