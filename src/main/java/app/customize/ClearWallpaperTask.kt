/*
 * Runs in the background to reset a conversation's bubble and wallpaper preferences. It also
 * evicts that id from both ChatStyleCache maps, then posts BooleanFlag(true) on the default
 * EventBus once it succeeds.
 */
package app.customize

import android.text.TextUtils
import app.prefs2.BooleanFlag
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.customize.business.bubble.BubblePrefs

class ClearWallpaperTask(private val conversationId: String) : ThreadUtils.SimpleTask<Boolean>() {

    override fun doInBackground(): Boolean {
        BubblePrefs.clearBubble(conversationId)
        // An empty id clears both the chat and home wallpaper keys. Any other id clears only its
        // own chat wallpaper key.
        if (TextUtils.isEmpty(conversationId)) {
            PrefUtils.setString("pref_wallpaper_chat", "")
            PrefUtils.setString("pref_wallpaper_home", "")
        } else {
            PrefUtils.setString("pref_wallpaper_chat_$conversationId", "")
        }
        // Evicting after the preferences are cleared means the next get call reads the new
        // preference state instead of returning the old cached style.
        ChatStyleCache.bubbleStyleCache.remove(conversationId)
        ChatStyleCache.wallpaperStyleCache.remove(conversationId)
        return true
    }

    override fun onSuccess(result: Boolean?) {
        if (result == true) {
            org.greenrobot.eventbus.EventBus.getDefault().post(BooleanFlag(true))
        }
    }
}
