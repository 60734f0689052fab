/*
 * Keeps a process-wide, in-memory copy of display settings in static fields, so callers can read
 * them without going to preference storage. initSettings fills every field from BuglePrefs and
 * MessagePrefs, and uses resource or literal defaults when a key is absent; the getters then
 * return these cached values. The setters change only the cached copy, and a later initSettings
 * call overwrites them with the stored values.
 */
package com.android.messaging.ui.appsettings;

import android.content.Context;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.util.BuglePrefs;
import messaging.prefs.MessagePrefs;

public class AppSettings {


    /**
     * These start values hold only until initSettings runs. Before that, the avatar flag is the
     * only boolean that reads true.
     */
    private static String dateFormatType = "default";
    private static boolean isPreviewAttachment;
    private static boolean isRandomContactEnabled;
    /**
     * This stays false until initSettings runs, even though the fallback used there for a missing
     * key is true.
     */
    private static boolean isShowConversationDivider;
    private static boolean isShowIncomingAvatar = true;
    private static boolean isShowMessagesListAnim;
    private static boolean isShowTransparentBar;

    /**
     * This is a string code, not a number. "0" is both its start value and the fallback when the
     * preference is unset.
     */
    private static String webPreViewType = "0";

    public static String getDateFormatType() {
        return dateFormatType;
    }

    public static String getWebPreViewType() {
        return webPreViewType;
    }

    /**
     * Factory must already be set up, because every key and default is resolved through the
     * application context. Each boolean falls back to a resource bool except the divider, which
     * falls back to true. The two strings fall back to "0" and "default".
     */
    public static void initSettings() {
        // Unlike the other flags, this one is read from MessagePrefs instead of from a BuglePrefs
        // key.
        isShowTransparentBar = MessagePrefs.isTypingIndicatorEnabled();
        // These first two reads use literal key strings; the later ones look their keys up from
        // string resources.
        isRandomContactEnabled = BuglePrefs.getApplicationPrefs().getBoolean("pref_random_contact_colors",
                Factory.get().getApplicationContext().getResources().getBoolean(R.bool.random_contact_colors_default));
        isShowIncomingAvatar = BuglePrefs.getApplicationPrefs().getBoolean("pref_show_conversation_avatar",
                Factory.get().getApplicationContext().getResources().getBoolean(R.bool.show_conversation_avatar_default));

        BuglePrefs applicationPrefs = BuglePrefs.getApplicationPrefs();
        Context applicationContext = Factory.get().getApplicationContext();
        isShowMessagesListAnim = applicationPrefs.getBoolean(applicationContext.getString(R.string.pref_key_messages_list_anim),
                applicationContext.getResources().getBoolean(R.bool.message_anim_default));
        BuglePrefs applicationPrefs1 = BuglePrefs.getApplicationPrefs();
        Context applicationContext1 = Factory.get().getApplicationContext();
        isPreviewAttachment = applicationPrefs1.getBoolean(applicationContext1.getString(R.string.pref_key_preview_attachment),
                applicationContext1.getResources().getBoolean(R.bool.message_preview_attachment_default));

        isShowConversationDivider = BuglePrefs.getApplicationPrefs().getBoolean(Factory.get().getApplicationContext().getString(R.string.pref_key_show_conversation_divider), true);

        webPreViewType = BuglePrefs.getApplicationPrefs().getString(Factory.get().getApplicationContext().getString(R.string.key_web_preview_type), "0");

        dateFormatType = BuglePrefs.getApplicationPrefs().getString(Factory.get().getApplicationContext().getString(R.string.pref_key_date_format),
                "default");
    }

    public static boolean isIsShowIncomingAvatar() {
        return isShowIncomingAvatar;
    }

    public static boolean isPreviewAttachment() {
        return isPreviewAttachment;
    }

    public static boolean isRandomContactEnabled() {
        return isRandomContactEnabled;
    }

    public static boolean isShowConversationDivider() {
        return isShowConversationDivider;
    }

    public static boolean isShowMessagesListAnim() {
        return isShowMessagesListAnim;
    }

    public static boolean isShowTransparentBar() {
        return isShowTransparentBar;
    }

    /**
     * Setters write nothing back to BuglePrefs, so a value set here lasts only until the next
     * initSettings call.
     */
    public static void setDateFormatType(String dateFormatType) {
        AppSettings.dateFormatType = dateFormatType;
    }

    public static void setIsPreviewAttachment(boolean isPreviewAttachment) {
        AppSettings.isPreviewAttachment = isPreviewAttachment;
    }

    public static void setIsShowMessagesListAnim(boolean isShowMessagesListAnim) {
        AppSettings.isShowMessagesListAnim = isShowMessagesListAnim;
    }

    public static void setRandomContactEnabled(boolean isRandomContactEnabled) {
        AppSettings.isRandomContactEnabled = isRandomContactEnabled;
    }

    public static void setShowConversationDivider(boolean isShowConversationDivider) {
        AppSettings.isShowConversationDivider = isShowConversationDivider;
    }

    public static void setShowIncomingAvatar(boolean isShowIncomingAvatar) {
        AppSettings.isShowIncomingAvatar = isShowIncomingAvatar;
    }

    public static void setShowTransparentBar(boolean isShowTransparentBar) {
        AppSettings.isShowTransparentBar = isShowTransparentBar;
    }

    public static void setWebPreViewType(String webPreViewType) {
        AppSettings.webPreViewType = webPreViewType;
    }

}
