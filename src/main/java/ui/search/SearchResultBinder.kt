/*
 * Binds one search result row in three stages that must run in order. The constructor copies the
 * row's fields out of the cursor, doInBackground fills the icon and participant fields from the
 * stored conversation, and onSuccess writes the title, highlighted snippet, click handler and
 * avatars to the holder. The ConversationSearchModel built at construction is the only state
 * carried between the stages.
 */
package ui.search

import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.TextUtils
import app.customize.ThemeHolder
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.data.ConversationListItemData
import com.android.messaging.mmslib.pdu.EncodedStringValue
import com.android.messaging.ui.appsettings.AppSettings
import com.android.messaging.ui.search.ConversationSearchModel
import com.android.messaging.ui.search.CursorColumns
import com.android.messaging.util.AvatarUriUtil
import com.android.messaging.util.TextUtil
import com.android.messaging.util.UriUtil
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.ThreadUtils
import feedback.ui.DispatchClickListener
import java.io.UnsupportedEncodingException

/**
 * Reads one search row, looks up its conversation on a background thread, then binds the result
 * to the holder in onSuccess.
 */
class SearchResultBinder(
    val holder: AdvancedSearchViewHolder,
    private val cursor: Cursor
) : ThreadUtils.SimpleTask<Any?>() {

    /**
     * The row is read here, as the adapter binds it: the adapter moves its one cursor on to the
     * next row at once, before the background part runs.
     */
    private val searchModel = ConversationSearchModel()
    /**
     * False when the cursor was already closed at construction; then no field is read, the lookup
     * is skipped, and onSuccess binds an unfilled model.
     */
    private val rowRead = !cursor.isClosed

    init {
        if (rowRead) {
            val cursorColumns = CursorColumns(cursor)
            val recipientName = cursor.getString(cursorColumns.recipientName)
            val address = cursor.getString(cursorColumns.address)
            val messageBody = cursor.getString(cursorColumns.bodyPos)
            val subjectText = cursor.getString(cursorColumns.subPos)
            val conversationId = cursor.getLong(cursorColumns.convIdPos)
            val messagesId = cursor.getLong(cursorColumns.messagePos)
            searchModel.setName(recipientName)
            searchModel.address = address
            searchModel.setContent(messageBody)
            searchModel.setMmsSubject(subjectText)
            searchModel.setConversationsId(conversationId)
            searchModel.setMessagesId(messagesId)
        }
    }

    override fun doInBackground(): Any? {
        // The database handle is fetched even when rowRead is false.
        val database = DataModel.get().database
        if (rowRead) {
            // A missing conversation leaves the icon and participant fields unset, and they reach
            // the contact icon that way.
            val conversation = ConversationListItemData.getExistingConversation(
                database, searchModel.conversationsId.toString()
            )
            if (conversation != null) {
                searchModel.icon = conversation.icon
                searchModel.participantContactId = conversation.participantContactId
                searchModel.participantLookupKey = conversation.participantLookupKey
                searchModel.participantDestination = conversation.otherParticipantNormalizedDestination
            }
        }
        return searchModel
    }

    override fun onSuccess(result: Any?) {
        // A null result returns before anything in the holder changes.
        val mSearchModel = result as ConversationSearchModel? ?: return
        val itemView = holder.itemView
        val context = itemView.context
        var contentText = ""
        // The title falls back to the raw address when the name is null or empty.
        holder.titleView.text = if (TextUtils.isEmpty(mSearchModel.getName())) {
            mSearchModel.address
        } else {
            mSearchModel.getName()
        }
        val adapter = holder.adapter
        // The MMS subject is shown only when the body is empty and a subject exists; otherwise the
        // body is highlighted, even when it is empty.
        if (TextUtils.isEmpty(mSearchModel.getContent()) && !TextUtils.isEmpty(mSearchModel.getMmsSubject())) {
            val mmsSubject: String? = mSearchModel.getMmsSubject()
            // The subject is encoded as UTF-8 bytes and wrapped in EncodedStringValue, and its
            // getString result is what gets highlighted; an encoding failure gives empty bytes.
            val subject: ByteArray = try {
                mmsSubject?.toByteArray(charset("utf-8")) ?: ByteArray(0)
            } catch (e: UnsupportedEncodingException) {
                ByteArray(0)
            }
            val value = EncodedStringValue(106, subject)
            contentText = TextUtil.highlightText(
                itemView.context,
                value.getString(),
                adapter.extraText,
                adapter.colorHex
            )
        } else {
            contentText = TextUtil.highlightText(
                itemView.context,
                mSearchModel.getContent(),
                adapter.extraText,
                adapter.colorHex
            )
        }
        // An empty highlight result clears the subtitle.
        if (!TextUtils.isEmpty(contentText)) {
            holder.subtitleView.text = Html.fromHtml(contentText)
        } else {
            holder.subtitleView.text = ""
        }

        // The click listener receives this binder and the model bound here.
        itemView.setOnClickListener(DispatchClickListener(1, this, mSearchModel))

        val avatarUri = UriUtil.uriFromString(mSearchModel.icon)
        val contactId = mSearchModel.participantContactId
        val lookupKey = mSearchModel.participantLookupKey
        val normalizedDestination = mSearchModel.participantDestination
        holder.contactIcon.setImageResourceUri(avatarUri, contactId, lookupKey, normalizedDestination)
        val uri = UriUtil.uriFromString(mSearchModel.icon)
        // True only when uriFromString gives a URI whose avatar type is "r"; a null URI leads to
        // the else branch.
        val normal = uri?.let { AvatarUriUtil.getAvatarType(it) } == "r"
        if (normal) {
            holder.avatarView.setImageDrawable(null)
        } else {
            var drawable: BitmapDrawable? = null
            // With random contacts enabled, the drawable stays null, so the avatar view is cleared
            // just as in the "r" case.
            if (!AppSettings.isRandomContactEnabled()) {
                // Load the asset once and reuse the cached drawable
                drawable = ThemeHolder.avatarBitmap
                if (drawable == null) {
                    drawable = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
                    ThemeHolder.avatarBitmap = drawable
                }
            }
            holder.avatarView.setImageDrawable(drawable)
        }
    }
}
