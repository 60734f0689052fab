/*
 * Binds scheduled messages to a RecyclerView, drawn as outgoing conversation bubbles.
 * onBindViewHolder builds the text bubble. For MMS messages it then sorts the parts into
 * attachments, gives video, audio, vCard and other parts reusable child views through
 * bindAttachments and filterAttachments, and shows images either in a single image view or in a
 * multi-image view; SMS messages get text only. Each row's edit icon gets a ThemeClickListener
 * carrying the message and its position, and removeItem drops a message and asks the host activity
 * to show its empty state once the list runs out.
 */
package com.calvofen.sms.messenger.messages.scheduled

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.ButtonClickHandler
import com.android.messaging.R
import com.android.messaging.databinding.AdapterItemScheduledLayoutBinding
import com.android.messaging.datamodel.data.MessageData
import com.android.messaging.datamodel.data.MessagePartData
import com.android.messaging.datamodel.media.MessagePartImageRequestDescriptor
import com.android.messaging.sms.MmsUtils
import com.android.messaging.ui.AttachmentVCardItemView
import com.android.messaging.ui.AudioAttachmentView
import com.android.messaging.ui.ConversationColors
import com.android.messaging.ui.ConversationDrawables
import com.android.messaging.ui.OtherItemView
import com.android.messaging.ui.VideoThumbnailView
import com.android.messaging.ui.conversation.ConversationMessageView
import com.android.messaging.util.Assert
import com.android.messaging.util.ContentType
import com.android.messaging.util.ImageUtils
import com.android.messaging.util.UiUtils
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.google.common.base.Predicate
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.business.theme.ThemeClickListener
import app.dialog.AudioAttachmentBinder
import app.dialog.ButtonClickListener
import app.dialog.OtherItemBinder
import app.dialog.VCardAttachmentBinder
import app.dialog.VideoAttachmentBinder
import app.customize.ThemeHolder
import java.util.ArrayList
import java.util.LinkedList

/**
 * messages may be null, in which case getItemCount reports no rows; removeItem additionally needs
 * it to be a mutable list at runtime.
 */
class ScheduledMessageAdapter(val context: Context, private val messages: List<MessageData>?) : RecyclerView.Adapter<ScheduledMessageAdapter.ScheduledViewHolder>() {

    private var buttonClickListener: ButtonClickListener? = null
    /**
     * Subtracted once per side when a single image is sized to the screen width in
     * onBindViewHolder.
     */
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.message_padding_same_sender_horizontal)
    /**
     * One binder per attachment kind is shared by every row; the vCard binder is given this
     * adapter.
     */
    private val videoBinder : VideoAttachmentBinder = VideoAttachmentBinder()
    private val audioBinder : AudioAttachmentBinder = AudioAttachmentBinder()
    private val vCardBinder : VCardAttachmentBinder = VCardAttachmentBinder(this)
    private val otherBinder : OtherItemBinder = OtherItemBinder()

    /**
     * The list must be mutable at runtime or the cast throws. The empty-state call needs the
     * listener to be a ButtonClickHandler whose host is a ScheduledMessageActivity, otherwise the
     * casts throw; with no listener set, nothing is shown.
     */
    fun removeItem(position: Int) {
        (messages as MutableList<MessageData>?)?.removeAt(position)
        notifyDataSetChanged()
        buttonClickListener?.let {
            val messagesSize = messages?.size
            if (messagesSize == 0) {
                ((it as ButtonClickHandler).host as ScheduledMessageActivity).showEmptyState()
            }
        }
    }

    override fun getItemCount(): Int = messages?.size ?: 0

    override fun onBindViewHolder(holder: ScheduledViewHolder, position: Int) {
        // messages is non-null whenever this runs, because getItemCount returns 0 for a null list.
        val msgData = messages!![position]
        val drawables = ConversationDrawables.get()
        var textBubble: Drawable? = null
        // A bubble is built only when the message has content or a non-empty cleansed MMS subject;
        // otherwise textBubble stays null and bindText passes null on as the background.
        if (msgData.hasContent() || !TextUtils.isEmpty(
                MmsUtils.cleanseMmsSubject(
                    context.resources,
                    msgData.mmsSubject
                )
            )
        ) {
            textBubble = drawables.getBubbleDrawable(
                false,
                false,
                true,
                false,
                msgData.conversationId
            )
        }

        val color = ThemeHolder.themeColor
        val isSms = msgData.isSms

        if (!isSms) {
            holder.binding.scheduledAttachmentsLayout.visibility = View.VISIBLE
            holder.binding.messageTextAndInfo.visibility = View.VISIBLE
            // bindText runs again below for each non-attachment part, rewriting the same text and
            // bubble each time.
            bindText(msgData, holder, textBubble)

            val allAttachmentParts = ArrayList<MessagePartData>()
            // Attachment parts are collected once and then filtered per kind; the cast requires
            // parts to be an ArrayList at runtime.
            for (part in msgData.parts as ArrayList<MessagePartData>) {
                if (part.isAttachment) {
                    allAttachmentParts.add(part)
                } else {
                    bindText(msgData, holder, textBubble)
                }
            }
            // Each call reuses views of its own class already in scheduledAttachmentsLayout,
            // inflates the missing ones and removes surplus ones that follow, so a recycled row
            // does not keep extra views from a message that had more parts of that kind.
            bindAttachments(holder, allAttachmentParts, ConversationMessageView.sVideoFilter, R.layout.message_video_attachment,
                videoBinder, VideoThumbnailView::class.java)
            bindAttachments(holder, allAttachmentParts, ConversationMessageView.sAudioFilter, R.layout.audio_attachment_view,
                audioBinder, AudioAttachmentView::class.java)
            bindAttachments(holder, allAttachmentParts, ConversationMessageView.sVCardFilter, R.layout.vcard_attachment_view,
                vCardBinder, AttachmentVCardItemView::class.java)
            bindAttachments(holder, allAttachmentParts, ConversationMessageView.sOtherFilter, R.layout.other_attachment_itemview,
                otherBinder, OtherItemView::class.java)

            // Images do not go through bindAttachments. More than one image goes to the
            // multi-image view, with the full count passed as the limit; exactly one image goes to
            // messageImage; with none, both views are hidden.
            val messageImageParts = filterAttachments(allAttachmentParts, ConversationMessageView.sImageFilter)
            if (messageImageParts.size > 1) {
                holder.binding.multipleAttachments.bindAttachments(messageImageParts, null, messageImageParts.size)
                holder.binding.multipleAttachments.visibility = View.VISIBLE
            } else {
                holder.binding.multipleAttachments.visibility = View.GONE
            }

            if (messageImageParts.size == 1) {
                // For example, a 1080 px wide screen with 24 px padding gives a maximum width of
                // 1032 px.
                val maxWidth: Int = UiUtils.getScreenWidth(context) - horizontalPadding * 2
                val imagePart = messageImageParts[0]
                val imageRequest: MessagePartImageRequestDescriptor = MessagePartImageRequestDescriptor(imagePart,
                    maxWidth, -1, false)
                Assert.isTrue(ContentType.isImageType(imagePart.contentType))
                val layoutParams = holder.binding.messageImage.layoutParams
                // A part of unknown size (-1 in either dimension) gets a fixed square of
                // attachment_default_custom_width on both sides, cropped to fill. A part of known
                // size fills the width and keeps its aspect ratio through FIT_CENTER.
                if (imagePart.width == -1 || imagePart.height == -1) {
                    layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.attachment_default_custom_width)
                    layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.attachment_default_custom_width)
                    holder.binding.messageImage.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.messageImage.scaleType = ImageView.ScaleType.FIT_CENTER
                }
                holder.binding.messageImage.setImageResourceId(imageRequest)
                holder.binding.messageImage.tag = imagePart
                holder.binding.messageImage.visibility = View.VISIBLE
            } else {
                holder.binding.messageImage.setImageResourceId(null)
                holder.binding.messageImage.visibility = View.GONE
            }

            // The attachments layout stays visible only if at least one child is visible. The loop
            // stops at the first visible child, so visible holds that child's index, or -1 when
            // there is none.
            var visible = -1
            val count = holder.binding.scheduledAttachmentsLayout.childCount
            for (i in 0 until count) {
                val attachmentView = holder.binding.scheduledAttachmentsLayout.getChildAt(i)
                if (attachmentView.visibility == View.VISIBLE) {
                    visible = i
                    break
                }
            }
            if (visible != -1){
                holder.binding.scheduledAttachmentsLayout.visibility = View.VISIBLE
            } else {
                holder.binding.scheduledAttachmentsLayout.visibility = View.GONE
            }

        } else {
            // SMS rows hide the attachments layout but leave its child views in place.
            holder.binding.scheduledAttachmentsLayout.visibility = View.GONE
            holder.binding.messageTextAndInfo.visibility = View.VISIBLE
            bindText(msgData, holder, textBubble)
        }

        // An alpha of 50 out of 255 gives a faint tint of the theme colour behind the timestamp,
        // on a shape rounded by 16dp.
        val transparentColor = Color.argb(50, Color.red(color), Color.green(color), Color.blue(color))
        val dra = DrawableFactory.createRoundedDrawable(transparentColor, DisplayUtils.dp2px(16f), false)

        holder.binding.scheduledMetadataLayout.messageStatusContainer.background = dra


        if (msgData.isLocked) {
            holder.binding.scheduledMetadataLayout.messageLock.visibility = View.VISIBLE
            holder.binding.scheduledMetadataLayout.messageLock.setImageResource(R.drawable.ic_scheduled_lock)
        } else {
            holder.binding.scheduledMetadataLayout.messageLock.visibility = View.GONE
        }
        holder.binding.scheduledMetadataLayout.messageStatus.text = (msgData.formattedReceivedTimeStamp)

        // Keeps the theme colour's RGB and sets its alpha to 0x80, half opacity; for example
        // 0xFF2196F3 becomes 0x802196F3. That colour and white are then passed to
        // createSelectorDrawable for the edit icon's background.
        val newColor = color and 0x00FFFFFF or (0x80 shl 24)
        val backgroundDrawable = DrawableFactory.createSelectorDrawable(
            newColor,
            context.resources.getColor(R.color.white),
            0,
            0,
            DisplayUtils.dp2px(24f),
            null,
            true
        )
        holder.binding.scheduledEditIcon.background = backgroundDrawable

        // The position is captured at bind time. removeItem's notifyDataSetChanged rebinds every
        // row, so the captured positions match the list again after a removal.
        holder.binding.scheduledEditIcon.setOnClickListener(ThemeClickListener(this, msgData, position, 2))

    }

    /**
     * The binding is stored on the holder right after the holder is built, so the lateinit field
     * is always set before onBindViewHolder reads it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledViewHolder {
        val viewBinding = AdapterItemScheduledLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val viewHolder = ScheduledViewHolder(viewBinding.root)
        viewHolder.binding = viewBinding
        return viewHolder
    }

    fun setOnButtonClickListener(listener: ButtonClickListener?) {
        buttonClickListener = listener
    }

    class ScheduledViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var binding: AdapterItemScheduledLayoutBinding
    }

    /**
     * When no child is an instance of inputClass, index ends at childCount and new views are
     * appended at the end. For example, with children [Video, Video, Audio] and a message with one
     * video: child 0 is rebound and index becomes 1, child 1 is a Video and is removed, then the
     * Audio child stops the cleanup, leaving [Video, Audio].
     */
    fun bindAttachments(holder: ScheduledViewHolder, allAttachmentParts: ArrayList<MessagePartData>,
                                filter: Predicate<MessagePartData>, layoutId: Int, binder: ConversationMessageView.AttachmentViewBinder, inputClass: Class<*>) {
        var index = 0
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        // Index starts at the first child that is already an inputClass view, past other types.
        var viewToReuse = holder.binding.scheduledAttachmentsLayout.getChildAt(index)
        while (viewToReuse != null && !inputClass.isInstance(viewToReuse)) {
            viewToReuse = holder.binding.scheduledAttachmentsLayout.getChildAt(index + 1)
            index += 1
        }

        val attachmentSublist = filterAttachments(allAttachmentParts, filter)
        for (messagePartData in attachmentSublist) {
            var attachmentView: View? = holder.binding.scheduledAttachmentsLayout.getChildAt(index)
            // A child of another class, or no child at all past the end, gets a freshly inflated
            // view inserted at index, which pushes later kinds back.
            if (!inputClass.isInstance(attachmentView)) {
                attachmentView = layoutInflater.inflate(layoutId, holder.binding.scheduledAttachmentsLayout, false)
                holder.binding.scheduledAttachmentsLayout.addView(attachmentView, index)
            }
            binder.bindView(attachmentView, messagePartData)
            // The non-null assertion holds because the view was either found as an inputClass
            // instance or just inflated.
            attachmentView!!.tag = messagePartData
            attachmentView.visibility = View.VISIBLE
            index += 1
        }

        // Now that we're done with the views we're keeping around, remove the remainder of views
        // still assigned for this part type from the viewgroup.
        while (index < holder.binding.scheduledAttachmentsLayout.childCount) {
            val attachmentView = holder.binding.scheduledAttachmentsLayout.getChildAt(index)
            // Remove this view from this viewgroup only if this is the same type we're binding
            // If for example this message has 0 vcards then we don't perform this step for vcards
            if (!inputClass.isInstance(attachmentView)) {
                break
            }
            holder.binding.scheduledAttachmentsLayout.removeViewAt(index)
        }
    }

    /**
     * Returns the parts that are attachments and pass filter, in input order. A null filter keeps
     * every attachment, and an empty input returns an empty list straight away.
     */
    fun filterAttachments(items: ArrayList<MessagePartData>, filter: Predicate<MessagePartData>?): List<MessagePartData> {
        if (items.isEmpty()) {
            return emptyList<MessagePartData>()
        }
        val filtered = LinkedList<MessagePartData>()
        for (item in items) {
            if (item.isAttachment && (filter == null || filter.apply(item))) {
                filtered.add(item)
            }
        }
        return filtered
    }

    companion object {
        /**
         * Kept in the companion because it needs only the message and the holder. It sets the
         * regular typeface, the text with links added for every Linkify type, and the bubble as
         * the background.
         */
        fun bindText(msgData: MessageData, holder: ScheduledViewHolder, textBubble: Drawable?) {
            holder.binding.messageText.typeface = ThemeHolder.regularTypeface
            // The bubble is the theme's outgoing one, so the text takes its colour (default dark text
            // was unreadable on a dark bubble).
            holder.binding.messageText.setTextColor(ThemeHolder.outgoingTextColor)
            holder.binding.messageText.text = msgData.messageText
            try {
                Linkify.addLinks(holder.binding.messageText, Linkify.ALL)
            } catch (e: Exception) {
                // keep the plain text if linkifying fails
            }

            ImageUtils.setBackgroundDrawableOnView(
                holder.binding.messageTextAndInfo,
                textBubble
            )
            // Alpha is set only when a background is present, using the transparency that
            // ConversationColors gives for this conversation id.
            if (holder.binding.messageTextAndInfo.background != null) {
                val conversationColors: ConversationColors =
                    ConversationColors.get()
                holder.binding.messageTextAndInfo.background.setAlpha(
                    conversationColors.getTransparencyColor(
                        msgData.conversationId
                    )
                )
            }
        }
    }


}
