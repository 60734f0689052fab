/*
 * Holds the resolved look of the app in global mutable fields: theme, colors, fonts, bubbles,
 * wallpaper, avatar and ringtone. loadTheme must run first, because theme is lateinit and both
 * loadColors and loadBubbleStyle read it. Colors are set in layers: first the saved color JSON or
 * the theme defaults, then a stored time color, then the bubble colors, then the title, subtitle
 * and time colors from the home wallpaper JSON. Bubble and time settings are read through
 * BubblePrefs with an empty conversation id.
 */
package app.customize

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import app.applock.AppLockProvider
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.business.bubble.BubblePrefs
import com.soltetix.customize.business.font.FontEntityJson
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.business.ringtone.data.RingtoneRepository
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.color.ColorEntity
import com.soltetix.customize.data.model.ringtone.RingtoneEntity
import com.soltetix.customize.data.model.theme.ThemeEntity
import org.json.JSONObject

object ThemeHolder {
    /**
     * Reading this before loadTheme has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var theme: ThemeEntity
    var lightStatusBar: Boolean = false
    @JvmField var avatarUrl: String = ""
    @JvmField var avatarBitmap: BitmapDrawable? = null
    @JvmField var regularTypeface: Typeface? = null
    var semiBoldTypeface: Typeface? = null
    @JvmField var mediumTypeface: Typeface? = null
    var fontSize: Int = 0
    var smallFontSize: Int = 0
    @JvmField var background: Drawable? = null
    var wallpaper: Drawable? = null
    var ringtone: RingtoneEntity? = null
    var receiveBubble: Drawable? = null
    var sendBubble: Drawable? = null

    /**
     * Set only when a stored bubble entity is applied: true when its type is 0. The theme branch
     * sets it to false.
     */
    var isSimpleBubble: Boolean = false
    @JvmField var incomingTextColor: Int = 0
    @JvmField var outgoingTextColor: Int = 0
    @JvmField var incomingBgColor: Int = 0
    @JvmField var outgoingBgColor: Int = 0
    /**
     * Starts fully opaque at 255 and changes only when a stored bubble is applied, so it keeps its
     * last value on the theme path.
     */
    @JvmField var bubbleAlpha: Int = 255

    /**
     * Copied by reference from the color entity or the theme, so it can be null if the source is
     * null.
     */
    var inputBgColor: IntArray? = null

    /**
     * The color fields stay 0 until loadColors runs.
     */
    @JvmField var themeColor = 0
    var buttonForeColor = 0
    @JvmField var listToolbarColor = 0
    @JvmField var messagesToolbarColor = 0
    @JvmField var listTitleColor = 0
    @JvmField var listSubtitleColor = 0
    @JvmField var listTimeColor = 0
    var searchBgColor = 0
    var searchTextColor = 0
    var unreadBgColor = 0
    var unreadTextColor = 0
    var composeBgColor = 0
    var composeTextColor = 0
    var avatarForeColor = 0
    var inputTextColor = 0
    @JvmField var messagesTimeColor = 0
    var messagesLinkColor = 0

    fun loadTheme(context: Context) {
        theme = ThemeCatalog.currentTheme()
        val dark = theme.darkMode
        lightStatusBar = theme.lightStatusBar
        // This must come after theme is assigned, because the fallback branch and the bubble text
        // colors read it.
        loadColors()
        background = AppLockProvider.getBackgroundDrawable(context)
        wallpaper = AppLockProvider.getWallpaperDrawable(context, "")
        // A non-empty saved avatar URL overrides the theme avatar. The !! relies on the same key
        // having just been read as non-empty.
        avatarUrl = if (TextUtils.isEmpty(PrefUtils.getString("pref_avatar_url", "")))
            theme.avatar else PrefUtils.getString("pref_avatar_url", "")!!
        avatarBitmap = BitmapUtils.getBitmapFromAsset(context, avatarUrl)
        loadFonts()

        // 默认气泡或自定义气泡
        loadBubbleStyle(context, false)

        ringtone = RingtoneRepository(context).getSavedRingtone()
    }

    /**
     * Theme nine-patch assets load only when no bubble is stored and forceDefaultTheme is false.
     * Every other case uses the stored bubble entity, and nothing changes if that entity is null.
     */
    fun loadBubbleStyle(context: Context, forceDefaultTheme: Boolean) {
        // 默认气泡或自定义气泡
        if (!BubblePrefs.hasBubble("") && !forceDefaultTheme) {
            isSimpleBubble = false
            receiveBubble = AppUtils.loadNinePatchFromAssets(context, theme.receiveBubble)
            sendBubble = AppUtils.loadNinePatchFromAssets(context, theme.sendBubble)

            // If the loaded drawable is not null and is not a NinePatchDrawable, this cast throws
            // ClassCastException.
            val npd = sendBubble as NinePatchDrawable?
            if (receiveBubble == null || npd == null) {
                com.google.tool.e.b(
                    context, "exception_npe_bubble_theme",
                    theme.sendBubble, theme.receiveBubble,
                )
            }
        } else {
            val bubbleEntity = BubblePrefs.getBubble("")
            // With a null entity this block is skipped, so every bubble field keeps its earlier
            // value.
            bubbleEntity?.let {
                isSimpleBubble = it.type == 0
                receiveBubble = AppUtils.getIncomingBubbleDrawable(context, bubbleEntity)
                sendBubble = AppUtils.getOutgoingBubbleDrawable(context, bubbleEntity)
                // 文本颜色
                incomingTextColor = it.incomingTextColor
                outgoingTextColor = it.outgoingTextColor
                // 气泡颜色
                incomingBgColor = bubbleEntity.incomingBgColor
                outgoingBgColor = bubbleEntity.outgoingBgColor
                // 透明度
                bubbleAlpha = BubblePrefs.getTransparency("")
                // 记录一次属性
                if (receiveBubble == null || sendBubble == null) {
                    com.google.tool.e.b(
                        context, "exception_npe_bubble_custom",
                        it.outgoingThemeBg, it.incomingThemeBg,
                    )
                }
            }
        }
    }

    // 主题色
    fun loadColors() {
        // 判断如果未设置颜色就使用主题默认颜色
        if(!TextUtils.isEmpty(PrefUtils.getString("pref_key_color"))){
            // A non-empty string that jsonToModel cannot turn into an entity makes the !! throw
            // NullPointerException.
            val colorEntity = ColorEntity.jsonToModel(PrefUtils.getString("pref_key_color"))
            colorEntity!!.let {
                themeColor = it.themeColor
                listToolbarColor = it.listToolbarColor
                messagesToolbarColor = it.messagesToolbarColor
                listTitleColor = it.listTitleColor
                listSubtitleColor = it.listSubtitleColor
                listTimeColor = it.listTimeColor
                searchBgColor = it.searchBgColor
                searchTextColor = it.searchTextColor
                unreadBgColor = it.unreadBgColor
                unreadTextColor = it.unreadTextColor
                composeBgColor = it.composeBgColor
                composeTextColor = it.composeTextColor
                avatarForeColor = it.avatarForeColor
                messagesTimeColor = it.messagesTimeColor
                messagesLinkColor = it.messagesLinkColor
                buttonForeColor = it.buttonForeColor
                inputBgColor = it.inputBgColor
                inputTextColor = it.inputTextColor
            }
        }else {
            // Theme fallback: messagesToolbarColor copies the list toolbar color,
            // messagesTimeColor uses the list time color, and buttonForeColor comes from
            // attachForeColor.
            themeColor = theme.stuffColors.themeColor
            listToolbarColor = theme.stuffColors.toolbarColor
            messagesToolbarColor = listToolbarColor
            listTitleColor = theme.textColors.listTitleColor
            listSubtitleColor = theme.textColors.listSubtitleColor
            listTimeColor = theme.textColors.listTimeColor
            searchBgColor = theme.stuffColors.searchBgColor
            searchTextColor = theme.textColors.searchTextColor
            unreadBgColor = theme.stuffColors.unreadBgColor
            unreadTextColor = theme.textColors.unreadTextColor
            composeBgColor = theme.stuffColors.composeBgColor
            composeTextColor = theme.textColors.composeTextColor
            avatarForeColor = theme.stuffColors.avatarForeColor
            messagesTimeColor = theme.textColors.listTimeColor
            messagesLinkColor = theme.textColors.messagesLinkColor
            buttonForeColor = theme.stuffColors.attachForeColor
            inputBgColor = theme.stuffColors.inputBgColor
            inputTextColor = theme.textColors.inputTextColor
        }
        // 如果有时间颜色就使用时间颜色
        val colorEntity = BubblePrefs.getTimeColor("")
        // The stored value is parsed with toInt. A non-numeric string throws
        // NumberFormatException. "-1" overrides messagesTimeColor with -1.
        if (!TextUtils.isEmpty(colorEntity)) {
            messagesTimeColor = colorEntity!!.toInt()
        }

        // 启用默认气泡或自定义气泡
        if (BubblePrefs.hasBubble("")) {
            // If hasBubble reports a bubble but getBubble returns null, the !! throws
            // NullPointerException.
            val bubbleEntity = BubblePrefs.getBubble("")
            bubbleEntity!!.let {
                // 文本颜色
                incomingTextColor = it.incomingTextColor
                outgoingTextColor = it.outgoingTextColor
                // 气泡颜色
                incomingBgColor = it.incomingBgColor
                outgoingBgColor = it.outgoingBgColor
            }
        }else {
            // Only text colors come from the theme here, so incomingBgColor and outgoingBgColor
            // keep whatever value they had before.
            incomingTextColor = theme.textColors.receiveBubbleTextColor
            outgoingTextColor = theme.textColors.sendBubbleTextColor
        }

        // 主页列表颜色
        val listStyle = PrefUtils.getString("pref_wallpaper_home")
        if (!TextUtils.isEmpty(listStyle)) {
            // Invalid JSON throws JSONException. Each key is optional, so {"text_title_color": -1}
            // sets listTitleColor to -1 and leaves the subtitle and time colors from the earlier
            // layers.
            val jsonObject = JSONObject(listStyle!!)
            if (jsonObject.has("text_title_color")) {
                listTitleColor = jsonObject.getInt("text_title_color")
            }
            if (jsonObject.has("text_subtitle_color")) {
                listSubtitleColor = jsonObject.getInt("text_subtitle_color")
            }
            if (jsonObject.has("text_time_color")) {
                listTimeColor = jsonObject.getInt("text_time_color")
            }
        }
    }

    // 字体
    @JvmStatic fun loadFonts() {
        // Each call reads the saved font entity again. The flag is true only when fontName is
        // exactly "system".
        semiBoldTypeface =
            FontTypefaces.typefaceForStyle(ContextUtils.app, "system" == FontTypefaces.loadSavedEntity().fontName, "SemiBold")
        regularTypeface =
            FontTypefaces.typefaceForStyle(ContextUtils.app, "system" == FontTypefaces.loadSavedEntity().fontName, "Regular")
        mediumTypeface =
            FontTypefaces.typefaceForStyle(ContextUtils.app, "system" == FontTypefaces.loadSavedEntity().fontName, "Medium")
        fontSize = FontEntityJson.fontSizeValue(FontTypefaces.loadSavedEntity().fontSize)
        // The small size is always two below the main size, so a value of 16 gives 14.
        smallFontSize = FontEntityJson.fontSizeValue(FontTypefaces.loadSavedEntity().fontSize) - 2
        val largeFontSize = FontEntityJson.fontSizeValue(FontTypefaces.loadSavedEntity().fontSize)
    }
}
