package com.soltetix.architecture.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetix.architecture.base.inflateBinding

/**
 * A BaseQuickAdapter whose rows are the binding given as its second type argument; subclasses
 * fill a row in [convert] with the binding, the row's position and its item.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(data: List<*>?) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingViewHolder<VB>>(0, data as MutableList<T>?) {

    abstract fun convert(binding: VB, position: Int, item: T)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<VB> =
        BaseBindingViewHolder(inflateBinding(javaClass, LayoutInflater.from(parent.context), parent, false))

    override fun convert(holder: BaseBindingViewHolder<VB>, item: T) {
        convert(holder.binding, holder.layoutPosition - headerLayoutCount, item)
    }

    /** A row holder that keeps the row's binding. */
    open class BaseBindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
}
