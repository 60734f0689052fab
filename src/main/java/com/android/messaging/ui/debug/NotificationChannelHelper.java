package com.android.messaging.ui.debug;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Static helpers only. A channel built here is not registered until it is passed to
 * NotificationManager.createNotificationChannel.
 */
public abstract class NotificationChannelHelper {

    /**
     * Creates a notification channel for failed conversations
     * @param importance - the importance of the channel
     * @param channel_name - the name of the channel
     * @return the notification channel
     */
    public static NotificationChannel createFailedConversationChannel(int importance, String channel_name){
        // The id is constant, so every call describes the same channel. Registering it again
        // updates that channel rather than adding another.
        return new NotificationChannel("failed-conversation-channel", channel_name, importance);
    }

    /**
     * Retrieves the availability channel from the notification manager
     * @param notificationManager the notification manager to get channel from
     * @return the availability channel
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null until a channel with this id has been registered.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Creates a notification channel for offline notifications
     * @param importance - importance of channel
     * @return the offline notification channel
     */
    public static NotificationChannel createOfflineNotificationChannel(int importance){
        // Shares its id with getOfflineNotificationChannel; change both together.
        return new NotificationChannel("offline_notification_channel","AdMob Offline Notifications", importance);
    }

    /**
     * Creates a test notification channel
     * @param importance the importance of the channel to be created
     * @param channelId the id of the channel to be created
     * @return the test notification channel
     */
    public static NotificationChannel createTestChannel(int importance, String channelId) {
        return new NotificationChannel(channelId, "Test Channel", importance);
    }

    /**
     * Creates a general notification channel
     * @param importance the importance of the channel to be created
     * @param channelId the id of the channel to be created
     * @param channelName the name of the channel to be created
     * @return the notification channel
     */
    public static NotificationChannel createChannel(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * Retrieves the offline notification channel from the notification manager
     * @param notificationManager the notification manager to get channel from
     * @return the offline notification channel
     */
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager){
        // Returns null if createOfflineNotificationChannel's channel was never registered.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * Creates an availability notification channel
     * @param channel_name the name of the channel to be created
     * @return the notification channel
     */
    public static NotificationChannel createAvailabilityChannel(String channel_name) {
        // Must use the same id as getAvailabilityChannel, or the getter will not find this
        // channel.
        return new NotificationChannel("com.google.android.gms.availability", channel_name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Creates a high importance notification channel
     * @param channel_id the id of the channel to be created
     * @param channel_name the name of the channel to be created
     * @return the notification channel
     */
    public static NotificationChannel createHighImportanceChannel(String channel_id, String channel_name) {
        return new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Queries the current sticky intent for a specific intent filter without registering a receiver
     * @param context the context to query in
     * @param filter the intent filter of the sticky broadcast
     * @return the current sticky intent, or null if there is none
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // With a null receiver nothing is registered; only the last sticky broadcast matching the
        // filter is returned. The flags overload needs API 33.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() {
        
    }

    /**
     * Has effect only before the channel is registered; after that the user's settings apply.
     */
    public static void disableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(false);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender resultIntent) {
        // resultIntent may be null, in which case there is no callback when the shortcut is
        // pinned.
        shortcutManager.requestPinShortcut(shortcutInfo, resultIntent);
    }
}
