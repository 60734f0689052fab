/*
 * Shows a nullable list of conversation items as favorite-contact cells, all built from one layout
 * and one holder type. Each bind styles the name by read and draft state, then loads the avatar
 * from the item's icon URI or clears it. It also fills a badge drawable, which is empty in
 * random-contact mode or for avatar type "r" and otherwise is a default avatar lazily cached in
 * ThemeHolder. Tapping the avatar hands the adapter and the bound item to a
 * ConversationClickListener.
 */
package com.calvofen.sms.messenger.messages.favorite

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.R
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.ui.appsettings.AppSettings
import com.android.messaging.ui.conversationlist.ConversationListItemView
import com.android.messaging.util.AvatarUriUtil
import com.soltetix.architecture.util.BitmapUtils
import ui.conversation.ConversationClickListener
import ui.conversation.ConversationViewHolder
import app.customize.ThemeHolder

class FavoriteContactAdapter(
    val items: ArrayList<ConversationListItemData>?,
    @JvmField val hostInterface: ConversationListItemView.HostInterface,
    val context: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called with a null list.
        return items?.size ?: 0
    }

    /**
     * No getItemViewType override exists, so every row uses item_favorite_contact with a
     * ConversationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View
        var vh: RecyclerView.ViewHolder
        v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite_contact, parent, false)
        vh = ConversationViewHolder(v)
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ConversationViewHolder.
        val myPartsList = holder as ConversationViewHolder
        // The list is non-null here, because a null list reports zero items and no row gets bound.
        val item = items!![position]
        val title = myPartsList.snippet
        title.setTextColor(ThemeHolder.listTitleColor)
        // Semibold only when the item is unread and no draft is shown; an unread item showing a
        // draft gets the medium face.
        if (!item.isRead && !item.showDraft) {
            title.setTypeface(ThemeHolder.semiBoldTypeface)
        } else {
            title.setTypeface(ThemeHolder.mediumTypeface)
        }
        title.text = item.name
        val avatarUriString = item.icon
        // TextUtils.isEmpty is true for both null and "", and either one leads to the no-avatar
        // branch.
        if (!TextUtils.isEmpty(avatarUriString)) {
            val avatarUri = Uri.parse(avatarUriString)
            val contactId = item.participantContactId
            val lookupKey = item.participantLookupKey
            val normalizedDestination = item.otherParticipantNormalizedDestination

            val contactIcon = myPartsList.contactIcon
            // Contact id, lookup key and normalized destination go with the URI so the icon view
            // can resolve the participant.
            contactIcon.setImageResourceUri(
                avatarUri,
                contactId,
                lookupKey,
                normalizedDestination
            )
            // The listener is rebuilt on every bind so a recycled view never keeps the previous
            // row's item.
            contactIcon.setOnClickListener(
                ConversationClickListener(
                    this, item
                )
            )
            // Removes any color filter left on the icon view before this row's avatar is shown.
            contactIcon.clearColorFilter()
            val badge = myPartsList.badge
            // For avatar type "r" the badge is emptied; any other type gets the default badge.
            if ("r".equals(
                    AvatarUriUtil.getAvatarType(
                        avatarUri
                    )
                )
            ) {
                badge.setImageDrawable(null)
            } else {
                // The default avatar is loaded once and cached in ThemeHolder.
                val bitmap: BitmapDrawable? = if (AppSettings.isRandomContactEnabled())
                    null else
                    ThemeHolder.avatarBitmap ?: run {
                        val bitmap = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
                        ThemeHolder.avatarBitmap = bitmap
                        bitmap
                    }
                badge.setImageDrawable(bitmap)
            }
        } else {
            // With no avatar URI, the recycled avatar image is cleared and the click target is
            // rebound to this item. The badge uses the same random-contact and cache rule as above.
            myPartsList.contactIcon.setImageDrawable(null)
            myPartsList.contactIcon.setOnClickListener(
                ConversationClickListener(
                    this, item
                )
            )
            val bitmap: BitmapDrawable? = if (AppSettings.isRandomContactEnabled())
                null else
                ThemeHolder.avatarBitmap ?: run {
                    val bitmap = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
                    ThemeHolder.avatarBitmap = bitmap
                    bitmap
                }
            myPartsList.badge.setImageDrawable(bitmap)
        }
    }
}
