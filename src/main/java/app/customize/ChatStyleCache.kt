/*
 * Builds and caches the bubble and wallpaper style for each conversation id. getBubbleStyle and
 * getWallpaperStyle look in their map first. On a miss they call the matching create method, which
 * reads stored preferences and throws IllegalStateException when nothing is saved for that id.
 * hasBubbleStyle and hasWallpaperStyle only check whether the preference string is non-empty, so
 * callers can test before calling a getter. Cached entries stay until they are removed from the
 * public maps, as ClearWallpaperTask does.
 */
package app.customize

import android.content.Context
import android.text.TextUtils
import app.applock.AppLockProvider
import app.util3.AppUtils as WallpaperUtils
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.business.bubble.BubblePrefs
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.bubble.BubbleStyle
import com.soltetix.customize.data.model.color.ColorEntity
import com.soltetix.customize.data.model.wallpaper.WallpaperStyle

object ChatStyleCache {
    // Cache to store BubbleStyle objects by conversationId
    val bubbleStyleCache: MutableMap<String, BubbleStyle> = mutableMapOf()
    /**
     * Keyed by conversation id. Entries are never rebuilt on their own, so a preference change
     * shows only after the entry is removed.
     */
    val wallpaperStyleCache: MutableMap<String, WallpaperStyle> = mutableMapOf()

    // Create a new BubbleStyle from BubbleEntity
    fun createBubbleStyle(context: Context, conversationId: String): BubbleStyle {
        val bubbleEntity = BubblePrefs.getBubble(conversationId)

        val transparency = BubblePrefs.getTransparency(conversationId)

        // The time color is chosen in this order: the conversation's stored time color string
        // parsed as an Int (for example "-1" gives -1), then messagesTimeColor from the
        // pref_key_color JSON, then the current theme's list time color.
        val timeColort = BubblePrefs.getTimeColor(conversationId)
        val messagesTimeColor: Int
        if (TextUtils.isEmpty(timeColort)) {
            if (!TextUtils.isEmpty(PrefUtils.getString("pref_key_color"))) {
                val colorEntity = ColorEntity.jsonToModel(PrefUtils.getString("pref_key_color"))
                // If jsonToModel yields null for a non-empty string, the !! throws
                // NullPointerException.
                messagesTimeColor = colorEntity!!.messagesTimeColor
            } else {
                messagesTimeColor = ThemeCatalog.currentTheme().textColors.listTimeColor
            }
        } else {
            messagesTimeColor = timeColort!!.toInt()
        }

        // 如果 bubbleEntity 为 null，抛出异常
        checkNotNull(bubbleEntity) { "No custom bubble style found for conversationId: $conversationId" }

        // The time color is resolved before the null check, so those preference reads still run
        // when the check throws. isSolidBubble is true only for bubble type 0.
        return BubbleStyle(
            isSolidBubble = bubbleEntity.type == 0,
            incomingBubbleDrawable = AppUtils.getIncomingBubbleDrawable(
                context,
                bubbleEntity
            ),
            outgoingBubbleDrawable = AppUtils.getOutgoingBubbleDrawable(
                context,
                bubbleEntity
            ),
            receiveBubbleTextColor = bubbleEntity.incomingTextColor,
            sendBubbleTextColor = bubbleEntity.outgoingTextColor,
            incomingBubbleBgColor = bubbleEntity.incomingBgColor,
            outgoingBubbleBgColor = bubbleEntity.outgoingBgColor,
            bubbleTransparency = transparency,
            messageTimeColor =  messagesTimeColor
        )
    }

    fun createWallpaperStyle(context: Context, conversationId: String): WallpaperStyle {
        // The loaded value is used only for the presence check; the drawable itself comes from
        // AppLockProvider.
        val wallpaperStyle = WallpaperUtils.loadChatWallpaper(conversationId)

        // 如果 wallpaperStyle 为 null，抛出异常
        checkNotNull(wallpaperStyle) { "No custom bubble style found for conversationId: $conversationId" }

        val drawable = AppLockProvider.getWallpaperDrawable(context, conversationId)
        return WallpaperStyle(chatWallpaperDrawable = drawable)
    }

    // Retrieve or create a BubbleStyle from cache
    @JvmStatic fun getBubbleStyle(context: Context, conversationId: String): BubbleStyle {
        // getOrPut runs the factory only on a miss. If createBubbleStyle throws, nothing is
        // stored, so the next call tries again.
        return bubbleStyleCache.getOrPut(conversationId) {
            createBubbleStyle(context, conversationId)
        }
    }

    // Retrieve or create a WallpaperStyle from cache
    fun getWallpaperStyle(context: Context, conversationId: String): WallpaperStyle {
        return wallpaperStyleCache.getOrPut(conversationId) {
            createWallpaperStyle(context, conversationId)
        }
    }

    /**
     * A null or empty id returns false. Otherwise the key is pref_key_bubble_ plus the id, so id
     * "42" reads pref_key_bubble_42, and any non-empty value counts as a style.
     */
    @JvmStatic fun hasBubbleStyle(conversationId: String?): Boolean {
        if(!TextUtils.isEmpty(conversationId)) {
            val bubblePreference = if (TextUtils.isEmpty(conversationId)) PrefUtils.getString("pref_key_bubble")
                else PrefUtils.getString("pref_key_bubble_$conversationId")
            if (!TextUtils.isEmpty(bubblePreference)) {
                return true
            }
        }
        return false
    }

    /**
     * Same check as hasBubbleStyle, using the key pref_wallpaper_chat_ plus the id, for example
     * pref_wallpaper_chat_42.
     */
    fun hasWallpaperStyle(conversationId: String?): Boolean {
        if(!TextUtils.isEmpty(conversationId)) {
            val wallpaperPreference = if (TextUtils.isEmpty(conversationId)) PrefUtils.getString("pref_wallpaper_chat")
                else PrefUtils.getString("pref_wallpaper_chat_$conversationId")
            if (!TextUtils.isEmpty(wallpaperPreference)) {
                return true
            }
        }
        return false
    }
}
