/*
 * Serves three unrelated callers through two shared fields, target and kind, which each entry
 * point reads differently. buildKey turns kind into a billing response code and target into its
 * debug message. transcode compresses a bitmap to bytes, with target as the compression format and
 * kind as the quality. onColorSelected treats target as the bubble activity and kind as which of
 * four bubble colors to set, then redraws the chat preview and refreshes the save button. Before
 * each call, target must already hold the type that entry point casts it to, or the cast throws.
 */
package app.bubble

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import app.ringtone.ColorSelectListener
import com.android.billingclient.api.BillingResult
import com.bumptech.glide.load.Options as LoadOptions
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource as ByteArrayResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.soltetix.customize.business.bubble.BubbleActivity
import com.soltetix.customize.business.bubble.BubbleViewModel
import com.soltetix.customize.databinding.ActivityBubbleBinding
import com.soltetix.customize.databinding.FragmentBubbleColorBinding
import java.io.ByteArrayOutputStream

class BubbleColorListener(
    @JvmField var target: Any?,
    @JvmField var kind: Int
) : ColorSelectListener, ResourceTranscoder<Bitmap, ByteArray> {

    /**
     * The no-arg form leaves target null and kind 0, so transcode and onColorSelected fail their
     * non-null casts until target is assigned.
     */
    constructor() : this(null, 0)

    fun buildKey(): BillingResult {
        return BillingResult.newBuilder().setResponseCode(kind).setDebugMessage(target as String?).build()
    }

    override fun transcode(resource: Resource<Bitmap>, options: LoadOptions): Resource<ByteArray>? {
        // The compressed bytes collect in memory and are copied out as one array; kind is passed
        // as Bitmap.compress's quality argument.
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(
            target as Bitmap.CompressFormat,
            kind,
            stream
        )
        // The bitmap resource is released once its bytes are in the stream, so the returned
        // resource is the only one the caller must manage.
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    override fun onColorSelected(color: Int) {
        val activity = target as BubbleActivity
        // kind 0 sets the incoming background, 1 the outgoing background, 2 the incoming text and
        // 3 the outgoing text; any other value changes no color but still reapplies the preview
        // and save button below.
        when (kind) {
            0 -> {
                val bubble = (activity.mViewModel as BubbleViewModel).currentBubble
                // With no current bubble the color is not stored, but the swatch in the color
                // fragment is still repainted.
                if (bubble != null) {
                    bubble.incomingBgColor = color
                }
                // The color fragment must already exist, or the non-null assertion throws before
                // the preview is redrawn.
                val colorFragment = activity.colorFragment!!
                (colorFragment.mViewBind as FragmentBubbleColorBinding)
                    .bubbleColorReceivedIv
                    .setImageDrawable(ColorDrawable(color))
            }

            1 -> {
                val bubble = (activity.mViewModel as BubbleViewModel).currentBubble
                if (bubble != null) {
                    bubble.outgoingBgColor = color
                }
                val colorFragment = activity.colorFragment!!
                (colorFragment.mViewBind as FragmentBubbleColorBinding)
                    .bubbleColorSentIv
                    .setImageDrawable(ColorDrawable(color))
            }

            2 -> {
                val bubble = (activity.mViewModel as BubbleViewModel).currentBubble
                if (bubble != null) {
                    bubble.incomingTextColor = color
                }
                val colorFragment = activity.colorFragment!!
                (colorFragment.mViewBind as FragmentBubbleColorBinding)
                    .textColorReceivedIv
                    .setImageDrawable(ColorDrawable(color))
            }

            3 -> {
                val bubble = (activity.mViewModel as BubbleViewModel).currentBubble
                if (bubble != null) {
                    bubble.outgoingTextColor = color
                }
                val colorFragment = activity.colorFragment!!
                (colorFragment.mViewBind as FragmentBubbleColorBinding)
                    .textColorSentIv
                    .setImageDrawable(ColorDrawable(color))
            }
        }
        (activity.mViewBind as ActivityBubbleBinding).chatPreview
            .applyBubble((activity.mViewModel as BubbleViewModel).currentBubble)
        activity.updateSaveButton()
    }
}
