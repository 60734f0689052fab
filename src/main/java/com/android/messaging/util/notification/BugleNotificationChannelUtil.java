/*
 * Manages the Android notification channels for messages: a default channel, one channel per
 * conversation, and one for failed messages. Channel ids are built from a base id, an optional
 * conversation id and an index kept in setting prefs. Settings change by deleting the old channel
 * and raising that index, because an existing channel keeps its sound, lights and vibration.
 * createNotificationChannel registers a conversation's channel. getNotificationChannelId and
 * getNotificationChannel use the conversation's channel only when the system already has it, and
 * fall back to the default channel otherwise. The channels returned by the two builder methods are
 * not registered here.
 */
package com.android.messaging.util.notification;

import prefs.BackupProcessController;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.android.messaging.R;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.debug.NotificationChannelHelper;
import com.android.messaging.util.BuglePrefs;
import com.android.messaging.util.RingtoneUtil;
import com.android.messaging.util.log.LogUtil;
import com.soltetix.architecture.base.ContextUtils;
import channel.NotificationChannelConfigurer;
import prefs.LedColorHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BugleNotificationChannelUtil {

    /**
     * Base of every message channel id: the default channel appends only the index, and a
     * conversation channel appends its id, '_' and its index.
     */
    public static final String SMS_NOTIFICATION_CHANNEL_ID = "default-conversation-channel";
    public static final String FAILED_NOTIFICATION_CHANNEL_ID = "failed-conversation-channel";
    /**
     * Setting-prefs key of the default channel's index; a conversation's index is stored under
     * this key followed by its conversation id (see getNotificationKey).
     */
    public static final String PREF_KEY_NOTIFICATION_CHANNEL_INDEX =
            "pref_key_notification_channel_index";
    private static final String TAG = "MessagingApp";

    /**
     * Below API 26 there are no channels, so it returns at once. Any failure is logged rather than
     * thrown, so callers such as dropChannel still go on to raise the index.
     */
    public static void deleteNotificationChannel(final Context context, final String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            NotificationManager notificationManager = context
                    .getSystemService(NotificationManager.class);
            notificationManager.deleteNotificationChannel(channelId);
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to delete notification channel", e);
        }
    }

    /**
     * Deletes every registered channel except the two listed ids, unless afterRestore is true, in
     * which case every channel goes. There is no SDK check here, so callers need API 26 or later.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void deleteNotificationChannels(boolean afterRestore) {
        NotificationManager notificationManager = (NotificationManager) ContextUtils.Companion.getContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        List<NotificationChannel> notificationChannels = notificationManager
                .getNotificationChannels();
        Set<String> whiteList = afterRestore ? Collections.emptySet() :
                new HashSet<>(Arrays.asList(
                        "busy-mode-channel",
                        "quick-compose-channel"
                ));
        try {
            // An exception stops the loop at that channel, so the channels after it are kept, and
            // the error is only logged.
            if (!notificationChannels.isEmpty()) {
                for (NotificationChannel channel : notificationChannels) {
                    if (!whiteList.contains(channel.getId())) {
                        notificationManager.deleteNotificationChannel(channel.getId());
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to delete notification channels", e);
        }
    }

    /**
     * Registers one conversation's channel under its current individual id. If the id is empty or
     * the conversation's list data cannot be loaded, the channel gets the default name and
     * description and the global sound, LED and vibration prefs. Otherwise it gets the
     * conversation's name and its own sound, LED and vibration values.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void createNotificationChannel(final String conversationId) {
        NotificationManager notificationManager = (NotificationManager) ContextUtils.Companion.getContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        final String id = getIndividualChannelId(conversationId);
        final ConversationListItemData conversationData = BugleNotifications
                .getConversationListItemData(conversationId);
        String channelName;
        String description;
        Uri ringtoneUri;
        boolean enableLights;
        int lightColor;
        boolean enableVibration;
        long[] eachNotificationVibrationPattern;
        // The id stays the individual one in this branch too; for an empty conversation id that
        // string equals getDefaultChannelId, e.g. default-conversation-channel0 at index 0.
        if (TextUtils.isEmpty(conversationId) || conversationData == null) {
            channelName = ContextUtils.Companion.getContext().getString(R.string.notification_channel_sms_name);
            description = ContextUtils.Companion.getContext().getString(R.string.notification_channel_sms_desc);
            ringtoneUri = RingtoneUtil.getNotificationRingtoneUri(null);
            // The value "0" turns lights off; any other value, "1" when the pref is unset, is
            // parsed into the colour. Vibration below follows the same rule with its own pref.
            enableLights = !TextUtils.equals(LedColorHelper.prefs
                    .getString("notification_led_color", "1"), "0");
            lightColor = LedColorHelper
                    .parseLightColor(LedColorHelper.prefs
                            .getString("notification_led_color", "1"));
            enableVibration = !TextUtils.equals(BackupProcessController
                    .prefs.getString("notification_vibration", "1"), "0");
            eachNotificationVibrationPattern = BackupProcessController
                    .parseVibration(BackupProcessController
                            .prefs
                            .getString("notification_vibration", "1"));
        } else {
            channelName = conversationData.getName();
            description = ContextUtils.Companion.getContext().getString(R.string.notification_channel_individual_sms_desc);
            ringtoneUri = RingtoneUtil
                    .getNotificationRingtoneUri(conversationData.getNotificationSoundUri());
            // Only non-empty ids reach this branch, so both helpers return the conversation's own
            // LED and vibration values here.
            enableLights = !TextUtils.equals(getNotificationLedColor(conversationData, conversationId),
                    "0");
            lightColor = LedColorHelper
                    .parseLightColor(getNotificationLedColor(conversationData, conversationId));
            enableVibration = !TextUtils.equals(getNotificationVibrate(conversationData, conversationId)
                    , "0");
            eachNotificationVibrationPattern = BackupProcessController
                    .parseVibration(getNotificationVibrate(conversationData, conversationId));
        }
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // All settings are applied before createNotificationChannel, because once a channel id
        // exists Android keeps its sound, lights and vibration and ignores later app changes to
        // them.
        NotificationChannel notificationChannel = NotificationChannelHelper
                .createHighImportanceChannel(id, channelName);
        notificationChannel.setDescription(description);
        notificationChannel.setSound(ringtoneUri, audioAttributes);
        notificationChannel.enableLights(enableLights);
        notificationChannel.setLightColor(lightColor);
        notificationChannel.enableVibration(enableVibration);
        notificationChannel.setVibrationPattern(eachNotificationVibrationPattern);
        NotificationChannelHelper.disableBypassDnd(notificationChannel);
        NotificationChannelConfigurer.configureGroup(notificationChannel);
        notificationManager.createNotificationChannel(notificationChannel);
        LogUtil.i(TAG, "createNotificationChannel channelName = " + channelName +
                ", description = " + description + ", ringtoneUri = " + ringtoneUri +
                ", enableLights = " + enableLights + ", lightColor = " + lightColor +
                ", enableVibration = " + enableVibration + " channelId = " + id);
    }

    /**
     * Builds, without registering, the channel for failed-message notifications with the given
     * sound; its id comes from the helper and notificationIndex. When vibration is enabled it uses
     * the pattern parsed from "1", not any stored pref.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel createFailedDefaultChannel(final Uri ringtoneUri,
                                                                 final boolean enableVibration, final int notificationIndex) {
        final String channelName = ContextUtils.Companion.getContext()
                .getString(R.string.failed_messages_notification_channel);
        final String description = ContextUtils.Companion.getContext()
                .getString(R.string.failed_messages_notification_channel_description);
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        final NotificationChannel notificationChannel = NotificationChannelHelper.createFailedConversationChannel(notificationIndex, channelName);
        notificationChannel.setDescription(description);
        NotificationChannelConfigurer.configureBadge(notificationChannel);
        NotificationChannelConfigurer.configureLockscreen(notificationChannel);
        notificationChannel.setSound(ringtoneUri, audioAttributes);
        NotificationChannelHelper.disableBypassDnd(notificationChannel);
        NotificationChannelConfigurer.configureGroup(notificationChannel);
        notificationChannel.enableVibration(enableVibration);
        if (enableVibration) {
            notificationChannel.setVibrationPattern(BackupProcessController
                    .parseVibration("1"));
        }
        return notificationChannel;
    }

    /**
     * Builds, without registering, the channel a conversation's notification is posted on. The
     * conversation's id and name are used only if that channel is already registered and
     * conversationData is given; otherwise the default id and name are used. Sound and vibration
     * always come from the arguments, not from the conversation.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel(final Uri ringtoneUri,
                                                             final boolean enableVibration, final int notificationIndex,
                                                             final String conversationId, final ConversationListItemData conversationData) {
        String channelName;
        String description;
        NotificationManager notificationManager = (NotificationManager) ContextUtils.Companion.getContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        String id = getIndividualChannelId(conversationId);
        // Only whether the channel exists matters; the registered channel's own settings are not
        // copied into the returned one.
        NotificationChannel poketChannel = notificationManager.getNotificationChannel(id);
        if (TextUtils.isEmpty(conversationId) || poketChannel == null ||
                conversationData == null) {
            channelName = ContextUtils.Companion.getContext().getString(R.string.notification_channel_sms_name);
            description = ContextUtils.Companion.getContext().getString(R.string.notification_channel_sms_desc);
            id = getDefaultChannelId();
        } else {
            channelName = conversationData.getName();
            description = ContextUtils.Companion.getContext().getString(R.string.notification_channel_individual_sms_desc);
        }
        LogUtil.i(TAG, "createNotificationChannel id = " + id +
                " channelName = " + channelName + " description = " + description);
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        final NotificationChannel notificationChannel = NotificationChannelHelper
                .createChannel(notificationIndex, id, channelName);
        notificationChannel.setDescription(description);
        NotificationChannelConfigurer.configureBadge(notificationChannel);
        NotificationChannelConfigurer.configureLockscreen(notificationChannel);
        notificationChannel.setSound(ringtoneUri, audioAttributes);
        NotificationChannelHelper.disableBypassDnd(notificationChannel);
        NotificationChannelConfigurer.configureGroup(notificationChannel);
        notificationChannel.enableVibration(enableVibration);
        if (enableVibration) {
            notificationChannel.setVibrationPattern(BackupProcessController
                    .parseVibration("1"));
        }
        return notificationChannel;
    }

    /**
     * Get the default channel id, suffixed with the stored channel index.
     */
    public static String getDefaultChannelId() {
        // Reads the same key that getIndividualChannelId uses for an empty conversation id, so
        // both return the same string.
        final Factory factory = Factory.get();
        final int index = factory.getSettingPrefs().getInt(PREF_KEY_NOTIFICATION_CHANNEL_INDEX, 0);
        return SMS_NOTIFICATION_CHANNEL_ID + index;
    }

    /**
     * A changed sound, light or vibration: the old default channel goes and the next notification
     * gets a new one (the next index), built with the new values. Each conversation's own channel
     * (one with an index of its own) falls back to the same values, so it is renewed too.
     */
    public static void renewDefaultChannel() {
        final BuglePrefs prefs = Factory.get().getSettingPrefs();
        // The empty id is the default channel's (getNotificationKey, getIndividualChannelId).
        dropChannel("");
        // Only conversations whose stored index is above 0 are renewed, that is, those dropChannel
        // has run for at least once. The others keep using the default channel. Try-with-resources
        // closes the cursor.
        try (Cursor cursor = DataModel.get().getDatabase().query("conversations",
                new String[] { "_id" }, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (prefs.getInt(getNotificationKey(cursor.getString(0)), 0) > 0) {
                    renewChannel(cursor.getString(0));
                }
            }
        }
    }

    /**
     * A conversation's changed setting: its old channel goes and a new one (its next index) is
     * created from its settings, so its notifications no longer use the default channel.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void renewChannel(final String conversationId) {
        // Order matters: dropChannel deletes the channel under the old index and raises the index,
        // so createNotificationChannel builds the new id. For example, conversation 42 at index 2
        // loses default-conversation-channel42_2 and gets default-conversation-channel42_3.
        // Reusing the old id would keep its old sound, lights and vibration.
        dropChannel(conversationId);
        createNotificationChannel(conversationId);
    }

    /** Deletes the conversation's current channel and moves its index on to the next one. */
    private static void dropChannel(final String conversationId) {
        final BuglePrefs prefs = Factory.get().getSettingPrefs();
        deleteNotificationChannel(ContextUtils.Companion.getContext(),
                getIndividualChannelId(conversationId));
        // The index is raised even if the delete failed, since deleteNotificationChannel only logs
        // errors. With an empty id this raises the default index, which changes what
        // getDefaultChannelId returns.
        prefs.putInt(getNotificationKey(conversationId),
                prefs.getInt(getNotificationKey(conversationId), 0) + 1);
    }

    /**
     * Get the individual channel id: the default id, the conversation id and the stored channel index,
     * with '_' after the conversation id so that no two conversations, nor the default channel, share one.
     */

    public static String getIndividualChannelId(final String conversationId) {
        final Factory factory = Factory.get();
        final int index = factory.getSettingPrefs().getInt(getNotificationKey(conversationId), 0);
        final StringBuilder stringBuilder = new StringBuilder(SMS_NOTIFICATION_CHANNEL_ID);
        // For an empty or null id the conversation id and '_' are left out, so the result equals
        // the default channel id.
        if (!TextUtils.isEmpty(conversationId)) {
            stringBuilder.append(conversationId).append('_');
        }
        stringBuilder.append(index);
        return stringBuilder.toString();
    }

    /**
     * Returns the individual id only when the system has a channel with that id, and the default
     * id otherwise. For example, after a first renewChannel("42") from index 0 it returns
     * default-conversation-channel42_1.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static String getNotificationChannelId(final String conversationId) {
        final Context context = ContextUtils.Companion.getContext();
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final String id = getIndividualChannelId(conversationId);
        final NotificationChannel poketChannel = notificationManager.getNotificationChannel(id);
        if (poketChannel != null) {
            return id;
        }
        return getDefaultChannelId();
    }

    /**
     * For example, "42" gives pref_key_notification_channel_index42, while an empty or null id
     * gives the plain key that getDefaultChannelId reads.
     */
    private static String getNotificationKey(final String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return PREF_KEY_NOTIFICATION_CHANNEL_INDEX;
        }
        return PREF_KEY_NOTIFICATION_CHANNEL_INDEX + conversationId;
    }

    /**
     * With an empty id the global LED pref is read and conversationData is not touched, so it may
     * be null then; otherwise conversationData must not be null.
     */
    private static String getNotificationLedColor(ConversationListItemData conversationData,
                                                  String senderConversationId) {
        return TextUtils.isEmpty(senderConversationId) ?
                LedColorHelper.prefs.getString("notification_led_color", "1") :
                conversationData.getNotificationLedColor();
    }

    /**
     * Makes the same choice as getNotificationLedColor, for the vibration value.
     */
    private static String getNotificationVibrate(ConversationListItemData conversationData,
                                                 String senderConversationId) {
        return TextUtils.isEmpty(senderConversationId) ?
                BackupProcessController.prefs.getString("notification_vibration", "1") :
                conversationData.getNotificationVibrate();
    }
}
