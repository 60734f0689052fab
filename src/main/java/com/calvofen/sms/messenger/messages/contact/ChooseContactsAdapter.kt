package com.calvofen.sms.messenger.messages.contact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.databinding.AdapterChooseContactsBinding
import com.bumptech.glide.Glide
import feedback.ui.DispatchClickListener
import model.ContactEntry

/**
 * The phone contacts to pick a number from: name above, number below, the contact's photo if it
 * has one. A tapped row goes to DispatchClickListener kind 16, which hands the number to
 * [onContactClickListener]'s owner.
 */
class ChooseContactsAdapter : RecyclerView.Adapter<ChooseContactsAdapter.Holder>() {
    @JvmField
    val contactList = ArrayList<ContactEntry>()

    /** Stays null until the screen sets it; a tap does nothing before. */
    @JvmField
    var onContactClickListener: Any? = null

    class Holder(val binding: AdapterChooseContactsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(AdapterChooseContactsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = contactList[position]
        holder.binding.mainTitleTv.text = entry.name
        holder.binding.subTitleTv.text = entry.number
        Glide.with(holder.binding.avatarCategoryIv).load(entry.photoUri).circleCrop().into(holder.binding.avatarCategoryIv)
        holder.itemView.setOnClickListener(DispatchClickListener(16, this, entry))
    }

    override fun getItemCount(): Int = contactList.size
}
