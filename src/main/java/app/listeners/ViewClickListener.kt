/*
 * Handles clicks, with id choosing the action and target, data and view holding the objects that
 * branch needs. Ids 0 to 3 toggle one contact or conversation between selected and unselected.
 * Each toggle swaps the check view between an outline drawable with no image and a theme-colored
 * solid drawable with an image resource. Branches 0 and 2 keep selection in the ContactEntry, and
 * 1 and 3 keep it in an adapter map. Ids 4, 5 and all others forward the click to emoji or sticker
 * handlers.
 */
package app.listeners

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import model.ContactEntry
import app.contacts.ContactViewHolder
import app.customize.ThemeHolder

import com.android.messaging.databinding.ActivitySelectInviteBinding
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.ui.blocked.select.SelectBlockedContactsAdapter
import com.android.messaging.ui.blocked.select.SelectBlockedConversationAdapter
import com.calvofen.sms.messenger.messages.invite.SelectInviteActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationAdapter
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.emoticon.emoji.Emoji
import com.soltetix.emoticon.emoji.internal.EmojiImageView
import com.soltetix.emoticon.emoji.internal.EmojiVariantPopup
import com.soltetix.emoticon.sticker.adapters.RecentStickerRecyclerAdapter
import com.soltetix.emoticon.sticker.adapters.StickerRecyclerAdapter
import com.soltetix.emoticon.sticker.model.Sticker

/**
 * target is the adapter or popup a branch acts on. data is the item, or the image view for emoji
 * and stickers. view is the holder, the check view or the emoji or sticker model. Each branch
 * casts all three to fixed types.
 */
class ViewClickListener(
    val target: Any,
    val id: Int,
    val data: Any,
    val view: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {

        when (id) {
            0 -> {
                val entry = data as ContactEntry
                val holder = view as GroupViewHolder
                // A null selected flag counts as unselected, so the first click on such an entry
                // selects it.
                if (entry.selected == true) {
                    entry.selected = false
                    holder.avatar.setImageDrawable(null)
                    // Deselecting clears the image and restores the outline background; both
                    // states pass the same 20 dp size to the factory.
                    val drawable = DrawableFactory.createStroked(
                        0, 0, 4, -4341048, DisplayUtils.dp2px(20.0f), null, false
                    )
                    holder.avatar.background = drawable
                } else {
                    entry.selected = true
                    holder.avatar.setImageResource(2131230947)
                    val drawable = DrawableFactory.createSolid(
                        ThemeHolder.themeColor, DisplayUtils.dp2px(20.0f), false
                    )
                    holder.avatar.background = drawable
                }
            }

            1 -> {
                // Selection lives in the adapter's map keyed by item. A missing key and false both
                // mean unselected, and deselecting writes false instead of removing the entry.
                val selectedMap = (target as SelectBlockedConversationAdapter).selection
                val item = data as ConversationListItemData
                val checkView = view as ImageView
                if (selectedMap[item] != null && selectedMap[item] == true) {
                    selectedMap[item] = false
                    checkView.setImageDrawable(null)
                    checkView.background = DrawableFactory.createStroked(
                        0, 0, 4, -4341048, DisplayUtils.dp2px(20.0f), null, false
                    )
                } else {
                    selectedMap[item] = true
                    checkView.setImageResource(2131230947)
                    checkView.background = DrawableFactory.createSolid(
                        ThemeHolder.themeColor, DisplayUtils.dp2px(20.0f), false
                    )
                }
            }

            2 -> {
                val adapter = target as SelectContactsAdapter
                val entry = data as ContactEntry
                val holder = view as ContactViewHolder
                // selectedIndex counts selected contacts and moves in step with each toggle, so 3
                // selected and a click on a selected one leaves 2.
                if (entry.selected == true) {
                    entry.selected = false
                    holder.avatarView.setImageDrawable(null)
                    val drawable = DrawableFactory.createStroked(
                        0, 0, 4, -4341048, DisplayUtils.dp2px(20.0f), null, false
                    )
                    holder.avatarView.background = drawable
                    adapter.selectedIndex--
                } else {
                    entry.selected = true
                    holder.avatarView.setImageResource(2131230947)
                    val drawable = DrawableFactory.createSolid(
                        ThemeHolder.themeColor, DisplayUtils.dp2px(20.0f), false
                    )
                    holder.avatarView.background = drawable
                    adapter.selectedIndex++
                }
                val listener = adapter.selectCountListener
                if (listener != null) {
                    val count = adapter.selectedIndex
                    // The count listener must be a CallbackDispatcher wrapping a
                    // SelectInviteActivity, whose add-contact button then shows the new count,
                    // such as 2 after the step above.
                    val activity = (listener as CallbackDispatcher).target as SelectInviteActivity
                    val addContactBtn = (activity.mViewBind as ActivitySelectInviteBinding).addContactBtn
                    addContactBtn.text = String.format(activity.getString(2131952316), count)
                }
            }

            3 -> {
                // Same toggle as id 1, but on the selection map of SelectConversationAdapter.
                val selectedMap = (target as SelectConversationAdapter).selectionMap
                val item = data as ConversationListItemData
                val checkView = view as ImageView
                if (selectedMap[item] != null && selectedMap[item] == true) {
                    selectedMap[item] = false
                    checkView.setImageDrawable(null)
                    checkView.background = DrawableFactory.createStroked(
                        0, 0, 4, -4341048, DisplayUtils.dp2px(20.0f), null, false
                    )
                } else {
                    selectedMap[item] = true
                    checkView.setImageResource(2131230947)
                    checkView.background = DrawableFactory.createSolid(
                        ThemeHolder.themeColor, DisplayUtils.dp2px(20.0f), false
                    )
                }
            }

            4 -> {
                // Ids 4, 5 and the rest delegate. data is the clicked image view, view is the
                // emoji or sticker model, and the clicked View v is passed on as well.
                EmojiVariantPopup.onVariantClick(target as EmojiVariantPopup,
                    data as EmojiImageView, view as Emoji, v)
            }

            5 -> {
                RecentStickerRecyclerAdapter.onStickerClick(
                    target as RecentStickerRecyclerAdapter, data as AppCompatImageView, view as Sticker<*>, v
                )
            }

            else -> {
                // Any id other than 0 to 5 lands here and expects a StickerRecyclerAdapter as
                // target.
                StickerRecyclerAdapter.onStickerClick(target as StickerRecyclerAdapter, data as View, view as Sticker<*>, v)
            }
        }

    }
}
