/*
 * Builds the compose bar shown in a popup message: it inflates its layout, styles the done icon
 * with the theme color and a darker pressed state, configures the text field and tints the
 * progress spinner. The hosting Context must be a PopupMessageActivity, because the icon sends its
 * clicks to it. getMessage reads the typed text back, and setConversationId pre-fills the field
 * with a signature chosen from shared preferences.
 */
package com.calvofen.sms.messenger.messages.popupmsg

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.messaging.R
import com.android.messaging.ui.PlainTextEditText
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.SPUtils
import app.customize.ThemeHolder
import settings.ComposeSettings
import kotlin.math.floor

class PopupMessageInputActionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    var composeEditText: PlainTextEditText? = null
    var progressBar: ProgressBar? = null
    var icon: ImageView? = null

    init {
        // The cast throws ClassCastException if this view is inflated in any other context; the
        // activity becomes the icon's click listener below.
        val uiCallback = context as PopupMessageActivity
        val factory = LayoutInflater.from(context)
        factory.inflate(R.layout.popup_message_input_action_view, this, true)
        // bg is both the normal background and the base of the pressed color; each channel is
        // scaled by 0.8 and floored, so 255 becomes 204 and 1 becomes 0.
        val bg = ThemeHolder.themeColor
        icon = findViewById(R.id.input_text_done)
        icon!!.setImageResource(R.drawable.ic_touch_vibration_gradient)
        // Pressed state uses the theme color darkened to 80%
        icon!!.setBackground(DrawableFactory.createPressedDrawable(
            bg,
            Color.rgb(
                floor(Color.red(bg) * 0.8).toInt(),
                floor(Color.green(bg) * 0.8).toInt(),
                floor(Color.blue(bg) * 0.8).toInt()
            ), 0, 0, DisplayUtils.dp2px(20f), null, false
        ))
        icon!!.setOnClickListener(uiCallback)
        if (composeEditText == null) {
            composeEditText = findViewById(R.id.compose_message_text)
        }
        composeEditText!!.setTypeface(ThemeHolder.regularTypeface)
        // Focusing the field does not bring up the soft keyboard by itself.
        composeEditText!!.setShowSoftInputOnFocus(false);
        val maxLines = ComposeSettings.getMaxLines()
        // A setting of 0 keeps the line limit from the layout.
        if (maxLines != 0) {
            composeEditText!!.setMaxLines(maxLines)
        }
        progressBar = findViewById(R.id.progress_bar)
        progressBar!!.getIndeterminateDrawable().setColorFilter(ThemeHolder.themeColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Gets the message text to send in the form of a string
     */
    fun getMessage(): String? {
        // Relies on init having found the field; a null Editable gives a null result.
        val text: Editable? = composeEditText!!.getText()
        return text?.toString()
    }

    fun setConversationId(conversationId: String?) {
        if (composeEditText == null) {
            composeEditText = findViewById(R.id.compose_message_text)
        }
        val what = ForegroundColorSpan(-0x4cdddcda)
        var signText: String
        // A per-conversation signature takes precedence over the global one
        if (!TextUtils.isEmpty(conversationId) && SPUtils.contains("pref_key_signature_text_" + conversationId)) {
            signText = SPUtils.get("pref_key_signature_text_" + conversationId, "") as String
        } else {
            signText = SPUtils.get("pref_key_signature_text", "") as String
        }
        // An empty signature leaves the field as it is.
        if (!TextUtils.isEmpty(signText)) {
            // The leading newline leaves an empty first line for typing, and both spans start at
            // index 1 so only the signature is colored and set to 13dp; for "Bob" the text is
            // "\nBob", length 4, spans cover 1 to 4.
            val spValue = SpannableString("\n" + signText)
            spValue.setSpan(what, 1, spValue.length, 0)
            spValue.setSpan(AbsoluteSizeSpan(13, true), 1, spValue.length, 0)
            composeEditText!!.setText(spValue, TextView.BufferType.SPANNABLE)
            // Putting the cursor at 0, before the newline, makes typed text go above the
            // signature.
            composeEditText!!.setSelection(0)
        }
    }
}
