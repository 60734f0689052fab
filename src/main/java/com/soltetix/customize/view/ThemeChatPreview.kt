/*
 * Draws a small chat screen with a toolbar, an incoming and an outgoing bubble with their
 * timestamps, and a message input row, styled from one of two sources. The child views are looked
 * up once, after inflation. setColor paints them from a ColorEntity combined with the shared
 * ThemeHolder's wallpaper, bubbles, text colors and typeface. applyTheme paints them entirely from
 * a ThemeEntity, loading the wallpaper and bubble images from app assets. Both use the views found
 * in onFinishInflate, so either must run only after inflation completes.
 */
package com.soltetix.customize.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.customize.ThemeHolder
import resources.R

import com.bumptech.glide.Glide
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.data.model.color.ColorEntity
import com.soltetix.customize.data.model.theme.ThemeEntity

class ThemeChatPreview @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleRes: Int = 0) : ConstraintLayout(context!!, attrs, defStyleRes) {
    /**
     * Each view reference stays null until onFinishInflate fills it. The styling methods
     * dereference them with !!, so calling those methods earlier throws.
     */
    var bubble1Tv: TextView? = null
    var bubble2Tv: TextView? = null
    var date1Tv: TextView? = null
    var date2Tv: TextView? = null
    var titleTv: TextView? = null
    var collapseIv: ImageView? = null
    var phoneIv: ImageView? = null
    var overflowIv: ImageView? = null
    var sendMessage: TextView? = null
    var wallpaperBg: ImageView? = null
    var attachBtn: ImageButton? = null
    var sendBtn: ImageView? = null
    var emojiBtn: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each result is cast to a concrete widget type, so a missing id or a different widget
        // type throws here rather than later during styling.
        bubble1Tv = findViewById<View>(R.id.bubble_1_tv) as TextView
        bubble2Tv = findViewById<View>(R.id.bubble_2_tv) as TextView
        date1Tv = findViewById<View>(R.id.timestamp_1_tv) as TextView
        date2Tv = findViewById<View>(R.id.timestamp_2_tv) as TextView
        titleTv = findViewById<View>(R.id.title_tv) as TextView
        collapseIv = findViewById<View>(R.id.collapse_iv) as ImageView
        phoneIv = findViewById<View>(R.id.phone_iv) as ImageView
        overflowIv = findViewById<View>(R.id.overflow_iv) as ImageView
        sendMessage = findViewById<View>(R.id.message_tv) as TextView
        wallpaperBg = findViewById<View>(R.id.wallpaper_bg) as ImageView
        attachBtn = findViewById<View>(R.id.attach_iv) as ImageButton
        sendBtn = findViewById<View>(R.id.send_iv) as ImageView
        emojiBtn = findViewById<View>(R.id.emoji_iv) as ImageView
    }

    fun setColor(entity: ColorEntity) {
        // The wallpaper is whatever ThemeHolder.wallpaper currently holds, loaded without a size
        // override, unlike the fixed 90×160 dp asset load in applyTheme.
        Glide.with(context).load(ThemeHolder.wallpaper).into(wallpaperBg!!)
        collapseIv!!.imageTintList = ColorStateList.valueOf(entity.messagesToolbarColor)
        phoneIv!!.imageTintList = ColorStateList.valueOf(entity.messagesToolbarColor)
        overflowIv!!.imageTintList = ColorStateList.valueOf(entity.messagesToolbarColor)
        titleTv!!.setTextColor(entity.messagesToolbarColor)

        // Bubble backgrounds and bubble text colors come from ThemeHolder, while the toolbar,
        // links, timestamps and input row follow the entity.
        bubble1Tv!!.background = ThemeHolder.receiveBubble
        bubble1Tv!!.setTextColor(ThemeHolder.incomingTextColor)
        bubble2Tv!!.background = ThemeHolder.sendBubble
        bubble2Tv!!.setTextColor(ThemeHolder.outgoingTextColor)

        bubble1Tv!!.setLinkTextColor(entity.messagesLinkColor)
        bubble2Tv!!.setLinkTextColor(entity.messagesLinkColor)
        // Link detection runs only on the outgoing bubble's current text, and applyTheme does not
        // repeat this step.
        Linkify.addLinks(bubble2Tv!!, Linkify.ALL)

        date1Tv!!.setTextColor(entity.messagesTimeColor)
        date2Tv!!.setTextColor(entity.messagesTimeColor)

        sendMessage!!.setTextColor(entity.inputTextColor)

        val typeface = ThemeHolder.regularTypeface
        bubble1Tv!!.typeface = typeface
        bubble2Tv!!.typeface = typeface
        date1Tv!!.typeface = typeface
        date2Tv!!.typeface = typeface
        sendMessage!!.typeface = typeface
        titleTv!!.typeface = typeface

        // The title is fixed text here, whereas applyTheme shows the theme's name.
        titleTv!!.text = "Chat"

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            entity.inputBgColor,
        )
        gradientDrawable.cornerRadius = DisplayUtils.dp2px(8F).toFloat()
        sendMessage!!.background = gradientDrawable
        sendMessage!!.setTextColor(entity.inputTextColor)
        val iColor = entity.inputTextColor
        // The hint and the emoji icon reuse the input text color at about 70% opacity. 0.7 × 255
        // truncates to 178, so opaque white input text yields a hint with alpha 178 and the same
        // red, green and blue.
        val iHintColor = Color.argb((0.7f * 255).toInt(), Color.red(iColor), Color.green(iColor), Color.blue(iColor))
        sendMessage!!.setHintTextColor(iHintColor)
        emojiBtn!!.imageTintList = ColorStateList.valueOf(iHintColor)
        attachBtn!!.imageTintList = ColorStateList.valueOf(entity.buttonForeColor)
        sendBtn!!.imageTintList = ColorStateList.valueOf(entity.buttonForeColor)
    }

    /**
     * isPrimary changes only the input corner radius: 8 dp when true, 2 dp otherwise. The
     * wallpaper name is resolved under the app's assets folder, and Glide decodes it at 90×160 dp
     * converted to pixels.
     */
    fun applyTheme(theme: ThemeEntity, isPrimary: Boolean) {
        Glide.with(context)
            .load("file:///android_asset/" + theme.wallpaper)
            .override(DisplayUtils.dp2px(90f), DisplayUtils.dp2px(160f))
            .into(wallpaperBg!!)

        collapseIv!!.imageTintList = ColorStateList.valueOf(theme.stuffColors.toolbarColor)
        phoneIv!!.imageTintList = ColorStateList.valueOf(theme.stuffColors.toolbarColor)
        overflowIv!!.imageTintList = ColorStateList.valueOf(theme.stuffColors.toolbarColor)
        titleTv!!.setTextColor(theme.stuffColors.toolbarColor)

        // Both bubble backgrounds are loaded from assets under the names the theme gives, through
        // AppUtils.
        bubble1Tv!!.background = AppUtils.loadNinePatchFromAssets(context, theme.receiveBubble)
        bubble2Tv!!.background = AppUtils.loadNinePatchFromAssets(context, theme.sendBubble)
        bubble1Tv!!.setTextColor(theme.textColors.receiveBubbleTextColor)
        bubble2Tv!!.setTextColor(theme.textColors.sendBubbleTextColor)

        bubble1Tv!!.setLinkTextColor(theme.stuffColors.themeColor)
        bubble2Tv!!.setLinkTextColor(theme.stuffColors.themeColor)

        date1Tv!!.setTextColor(theme.textColors.listTimeColor)
        date2Tv!!.setTextColor(theme.textColors.listTimeColor)

        sendMessage!!.setTextColor(theme.textColors.inputTextColor)

        // The typeface is resolved from the theme's font key, where setColor uses ThemeHolder's
        // regular typeface.
        val typeface = FontTypefaces.typefaceForKey(context, theme.font)
        bubble1Tv!!.typeface = typeface
        bubble2Tv!!.typeface = typeface
        date1Tv!!.typeface = typeface
        date2Tv!!.typeface = typeface
        sendMessage!!.typeface = typeface
        titleTv!!.typeface = typeface

        titleTv!!.setText(theme.name)

        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            theme.stuffColors.inputBgColor,
        )
        gradientDrawable.cornerRadius = DisplayUtils.dp2px(if (isPrimary) 8F else 2F).toFloat()
        sendMessage!!.background = gradientDrawable
        sendMessage!!.setTextColor(theme.textColors.inputTextColor)
        val iColor = theme.textColors.inputTextColor
        val iHintColor = Color.argb((0.7f * 255).toInt(), Color.red(iColor), Color.green(iColor), Color.blue(iColor))
        sendMessage!!.setHintTextColor(iHintColor)
        emojiBtn!!.imageTintList = ColorStateList.valueOf(iHintColor)
        // Attach and send share the theme's attachForeColor, while the emoji icon takes the faded
        // hint color computed above.
        attachBtn!!.imageTintList = ColorStateList.valueOf(theme.stuffColors.attachForeColor)
        sendBtn!!.imageTintList = ColorStateList.valueOf(theme.stuffColors.attachForeColor)
    }
}
