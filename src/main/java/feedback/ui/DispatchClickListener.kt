/*
 * Routes clicks from many screens through one OnClickListener class: the constructor's integer
 * type picks a branch in onClick, and target and extra are cast to whatever that branch expects,
 * so each type must be paired with matching objects or the cast throws ClassCastException. The
 * listener keeps no state between clicks and only reads or mutates the objects it was built with.
 * Most branches turn a view holder's adapter position into a data index by subtracting header
 * counts, skip detached holders, then call the adapter's own listener or item handler. Any type
 * outside 0 to 16 is treated as a country-picker click.
 */
package feedback.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.datamodel.action.privatemsg.RollbackRecipientsToTelephonyAction
import com.android.messaging.datamodel.data.PrivateContactItemData
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.appsettings.ClickDispatcher
import com.android.messaging.ui.search.ConversationSearchModel
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvofen.sms.messenger.messages.captcha.CaptchaKeywordsSettingsActivity
import com.calvofen.sms.messenger.messages.contact.ChooseContactsActivity
import com.calvofen.sms.messenger.messages.contact.ChooseContactsAdapter
import com.calvofen.sms.messenger.messages.countrypicker.PickCountryDialog
import com.calvofen.sms.messenger.messages.feedback.FeedbackAdapter
import com.calvofen.sms.messenger.messages.invite.InviteListAdapter
import com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationActivity
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageListAdapter
import com.calvofen.sms.messenger.messages.privatemsg.ui.contact.PrivateContactsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.contact.PrivateContactsAdapter
import com.google.android.material.snackbar.Snackbar
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.business.wallpaper.adapter.WallpaperListAdapter
import com.soltetix.emoticon.emoji.internal.EmojiAdapter
import com.soltetix.emoticon.emoji.search.SearchEmojiResult
import model.ContactEntry
import countrypicker.Country
import countrypicker.CountryAdapter
import app.core.EventBus as EventCenter
import github.com.st235.lib_expandablebottombar.MenuItem
import invite.InviteSelectionCallback
import ui.invite.IconViewHolder
import org.json.JSONException
import org.json.JSONObject
import popupanim.AlphaUpdateListener
import popupanim.ComposeVisibleListener
import privatecontact.BackupProcessController
import ui.search.ConversationSearchViewHolder
import ui.search.SearchResultBinder

/**
 * Shared click listener; [type] selects which screen's handler runs, with [target] and
 * [extra] as that handler's two captured values.
 */
class DispatchClickListener(
    val type: Int,
    val target: Any?,
    val extra: Any?,
) : View.OnClickListener {
    /**
     * The clicked view v is passed on only to the handlers that take a view. Every other branch
     * works solely from target and extra.
     */
    override fun onClick(v: View) {
        when (type) {
            // The Uri captured as extra goes to the adapter's photoDeleteListener, and removing
            // the photo is left to that callback.
            0 -> {
                (target as FeedbackAdapter).photoDeleteListener.invoke(extra as Uri)
            }

            1 -> {
                // Cases 1 and 2 both open a search hit through an adapter callback, with the
                // conversation id as a string and the message id converted with toInt(). They
                // differ only in how the adapter is reached: through the binder's holder here,
                // directly from the view holder in case 2.
                val callback = (target as SearchResultBinder).holder.adapter.clickCallback
                val model = extra as ConversationSearchModel
                callback.onConversationClicked(
                    model.conversationsId.toString(),
                    model.messagesId.toInt()
                )
            }

            2 -> {
                // The view holder itself carries the adapter, so there is no binder in the path.
                val listener = (target as ConversationSearchViewHolder).adapter.clickListener
                val model = extra as ConversationSearchModel
                listener.onConversationClicked(
                    model.conversationsId.toString(),
                    model.messagesId.toInt()
                )
            }

            // Removes the tapped invitee from the list and lets the screen update its invite
            // button.
            3 -> {
                (target as InviteListAdapter).let { adapter ->
                    (extra as IconViewHolder).let { holder ->
                        holder.adapterPosition.let { position ->
                            // Position 0 is not a list item, so items are shifted by one
                            if (position > 0 && position <= adapter.items.size) {
                                // The list index is one less than the adapter position, so
                                // position 3 removes items[2]. The upper bound keeps that index
                                // inside the list, and the notification uses the adapter position,
                                // not the list index.
                                adapter.items.removeAt(position - 1)
                                adapter.notifyItemRemoved(position)
                                // The callback is optional, and when present it is cast to
                                // InviteSelectionCallback so the invite button can reflect the
                                // smaller count.
                                adapter.onItemCountChangeListener?.let {
                                    (it as InviteSelectionCallback).refreshInviteButton()
                                }
                            }
                        }
                    }
                }
            }

            // Reveals the compose area of a popup message. The privacy overlay fades out over 120
            // ms, and the compose container fades in over 280 ms after a 120 ms delay, so the two
            // fades follow each other. The clicked TextView is then made unclickable, so another
            // tap cannot start the animations again.
            4 -> {
                (target as PopupMessageConversationView).run {
                    ValueAnimator.ofInt(0, DisplayUtils.dp2px(40f)).apply {
                        setDuration(200L)
                        start()
                    }
                    privacyOverlay.animate()
                        .alpha(0f)
                        .setDuration(120L)
                        .start()
                    // The container is made visible before its animator starts, so the alpha
                    // updates act on a shown view.
                    composeContainer.visibility = View.VISIBLE
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        addUpdateListener(AlphaUpdateListener(this@run, 0))
                        addListener(ComposeVisibleListener(this@run, 0))
                        startDelay = 120L
                        setDuration(280L)
                        start()
                    }
                    // Only privacy mode "2" swaps the hint for the title. A null itemData skips
                    // this step.
                    if (itemData != null && itemData?.notificationPrivacyMode == "2") {
                        privacyHintView.animate()
                            .alpha(0f)
                            .setDuration(200L)
                            .start()
                        titleView.visibility = View.VISIBLE
                        titleView.animate()
                            .alpha(1f)
                            .setDuration(200L)
                            .start()
                    }
                    // TextUtils.isEmpty is true for null as well, so the host activity's
                    // readOnSelect map only gets an entry for a real conversation id.
                    if (!TextUtils.isEmpty(conversationId)) {
                        activity.readOnSelect.put(conversationId, true)
                    }
                    (extra as TextView).isClickable = false
                }
            }

            // Opens the popup's conversation with a parent back stack, using the context of the
            // ViewGroup passed as extra.
            5 -> {
                val conversationId = (target as PopupMessageListAdapter).conversationId
                if (!TextUtils.isEmpty(conversationId)) {
                    UIIntents.get().launchConversationActivityWithParentStack(
                        (extra as ViewGroup).context,
                        conversationId,
                        null
                    )
                }
                // The finish event is posted even when no conversation id was set, so the popup is
                // closed in both cases.
                EventCenter.getDefault().post("finish_popup_message")
            }

            // Removes a private contact row, shows the empty state when nothing is left, and
            // starts moving that contact back to telephony.
            6 -> {
                (target as PrivateContactsAdapter).let { adapter ->
                    (extra as BackupProcessController).let { holder ->
                        holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                            (adapter.items[position] as PrivateContactItemData).let { contact ->
                                adapter.items.removeAt(position)
                                // The item is read before removal, so the contact is still
                                // available for the rollback after the list changes.
                                adapter.notifyItemRemoved(position)
                                // The size is checked after removal, so removing the only contact
                                // leaves size 0 and shows the empty container.
                                val isEmpty = adapter.items.size == 0
                                val activity = adapter.listener as PrivateContactsActivity
                                if (isEmpty) {
                                    activity.mViewBind.privateContactEmptyContainer.visibility = View.VISIBLE
                                }
                                // The rollback is keyed by the contact's destination, converted to
                                // a string.
                                RollbackRecipientsToTelephonyAction.startRollback(contact.destination.toString())
                            }
                        }
                    }
                }
            }

            // Runs the wrapped action with the same view, then dismisses the snackbar, so the
            // action sees the click before the bar goes away.
            7 -> {
                (extra as View.OnClickListener).onClick(v)
                (target as Snackbar).dismiss()
            }

            8 -> {
                val adapter = target as MultiItemTypeAdapter<*>
                val holder = extra as ViewHolder
                // Nothing happens when no item click listener is set.
                adapter.onItemClickListener?.let { listener ->
                    // Header views come before the items
                    val position = holder.adapterPosition - adapter.headersCount
                    // An adapterPosition of 5 with 2 header views gives item position 3.
                    listener.onItemClick(v, holder, position)
                }
            }

            9 -> {
                // The adapter's static search-result handler does all the work.
                EmojiAdapter.onSearchResultClick(target as EmojiAdapter, extra as SearchEmojiResult, v)
            }

            10 -> {
                // The target is a function of a menu item and a view. The cast is unchecked
                // because generic function types are erased at runtime.
                @Suppress("UNCHECKED_CAST")
                val onItemClick = target as (MenuItem, View) -> Unit
                onItemClick.invoke(extra as MenuItem, v)
            }

            // BRVAH binder adapter: the binder is chosen by the holder's view type and receives
            // the data item plus its header-adjusted index.
            11 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseBinderAdapter
                // A holder no longer bound to the adapter reports NO_POSITION and is ignored.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // A bindingAdapterPosition of 4 with 1 header layout gives data index 3.
                    val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
                    adapter.getItemBinder(holder.itemViewType).onClick(holder, v, adapter.data[position], position)
                }
            }

            // Same position handling as case 11, but the handler is the item provider registered
            // for the holder's view type.
            12 -> {
                val holder = target as BaseViewHolder
                val adapter = extra as BaseProviderMultiAdapter<*>
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemPosition = position - adapter.headerLayoutCount
                    val itemType = holder.itemViewType
                    // BRVAH's bindClick reads its private provider array; the protected getItemProvider is reached by reflection.
                    val getter = BaseProviderMultiAdapter::class.java.getDeclaredMethod("getItemProvider", Int::class.javaPrimitiveType)
                    // getDeclaredMethod finds the method on that class whether or not it is
                    // public. setAccessible is still required before a non-public method can be
                    // invoked.
                    getter.isAccessible = true
                    @Suppress("UNCHECKED_CAST")
                    val provider = getter.invoke(adapter, itemType) as com.chad.library.adapter.base.provider.BaseItemProvider<Any?>
                    // The provider gets the data item at the header-adjusted index and that same
                    // index.
                    provider.onClick(holder, v, adapter.data[itemPosition], itemPosition)
                }
            }

            // BaseQuickAdapter item click. Detached holders are skipped, and nothing happens when
            // no item click listener is registered.
            13 -> {
                (target as BaseViewHolder).let { holder ->
                    (extra as BaseQuickAdapter<*, *>).let { adapter ->
                        holder.bindingAdapterPosition
                            .takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                                position
                                    .minus(adapter.headerLayoutCount)
                                    .let { itemPosition ->
                                        adapter.getOnItemClickListener()?.onItemClick(adapter, v, itemPosition)
                                    }
                            }
                    }
                }
            }

            // The raw adapterPosition goes to the wallpaper listener with no header offset.
            14 -> {
                (target as WallpaperListAdapter).let { adapter ->
                    (extra as WallpaperListAdapter.ViewHolder).let { holder ->
                        adapter.onItemClickListener.invoke(holder.adapterPosition)
                    }
                }
            }

            // Asks for a new captcha keyword in a dialog. Cancel only closes it, while OK is
            // handled by a ClickDispatcher of type 5, which gets the EditText and the RecyclerView
            // passed as extra.
            15 -> {
                val fragment = target as CaptchaKeywordsSettingsActivity.CaptchaKeywordsSettingsFragment
                // The input field is built on the fragment's hostContext, and the dialog on the
                // fragment's activity.
                val editText = EditText(fragment.hostContext)
                AlertDialog
                    .Builder(fragment.activity, R.style.AlertDialogTheme)
                    .setTitle(R.string.captcha_dialog_edittext_title)
                    .setMessage(R.string.captcha_dialog_edittext_desc)
                    .setView(editText)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(
                        android.R.string.ok,
                        ClickDispatcher(fragment, 5, editText, extra as RecyclerView)
                    )
                    .show()
            }

            // Returns the chosen contact's number to the calling screen as the "number" extra with
            // RESULT_OK, then finishes. Nothing happens when the adapter has no contact listener.
            16 -> {
                (target as ChooseContactsAdapter).let { adapter ->
                    adapter.onContactClickListener?.let { listener ->
                        val activity = listener as ChooseContactsActivity
                        val intent = Intent()
                        intent.putExtra("number", (extra as ContactEntry).number)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }

            else -> {
                // Country picker: the chosen Country is written to JSON and read back into a new
                // Country. The dial code is then shown on the number-location screen and the
                // picker dialog is closed.
                val listener = (target as CountryAdapter).dialog.countrySelectListener
                if (listener != null) {
                    val selected = extra as Country
                    // The selected country is passed on as JSON and read back
                    val jsonObject = JSONObject()
                    // If any put fails, the JSON becomes "{}" instead of the partial object.
                    val json = try {
                        jsonObject.put("name", selected.name)
                        jsonObject.put("translate", selected.translate)
                        jsonObject.put("code", selected.code)
                        jsonObject.put("flag", selected.flagResId)
                        jsonObject.put("pinyin", selected.pinyin)
                        jsonObject.put("locale", selected.locale)
                        jsonObject.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        "{}"
                    }
                    // The listener is a MultiTypeHolder pairing the NumberLocationActivity (first)
                    // with the PickCountryDialog (second).
                    val handler = listener as MultiTypeHolder
                    var country: Country? = null
                    // "{}" is not empty, so it still parses. The opt getters then give code 0,
                    // flag 0 and empty strings.
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            val parsed = JSONObject(json)
                            country = Country(
                                parsed.optInt("code"),
                                parsed.optString("name"),
                                parsed.optString("translate"),
                                parsed.optString("pinyin"),
                                parsed.optString("locale"),
                                parsed.optInt("flag")
                            )
                        } catch (e: JSONException) {
                            // A parse error only prints the stack trace and leaves country null.
                            e.printStackTrace()
                        }
                    }
                    (handler.first as NumberLocationActivity).mViewBind.areaTv.text = "+" + country!!.code
                    (handler.second as PickCountryDialog).dismissAllowingStateLoss()
                }
            }
        }
    }
}
