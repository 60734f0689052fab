/*
 * Posts and cancels notifications through the system NotificationManager. On API 26 and later, a
 * channel passed in is registered first so the notification has a channel to go to. Each method
 * logs and swallows any exception, so a failed post or cancel never reaches the caller.
 */
package com.android.messaging.util.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.android.messaging.util.log.LogUtil;
import com.soltetix.architecture.base.ContextUtils;

public class NotificationUtils {

    private static final String TAG = "MessagingApp";

    /**
     * Does nothing for a null notification. With a null channel or an older platform it skips
     * registration and posts at once. Registering an existing channel id again does not change
     * that channel's sound, lights or vibration.
     */
    public static void safeNotify(final int notificationId, final Notification notification, final NotificationChannel channel) {
        if (notification != null) {
            NotificationManager notificationManager =
                    (NotificationManager) ContextUtils.Companion.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                notificationManager.notify(notificationId, notification);
            } catch (Exception e) {
                LogUtil.e(TAG, "Failed to notify", e);
            }
        }
    }

    /**
     * Cancels by id with no tag, so a notification posted with a tag is not removed by this
     * overload.
     */
    public static void safeCancel(final int notificationId) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) ContextUtils.Companion.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to cancel notification", e);
        }
    }

    /**
     * Tagged form: the tag and id together identify the notification, so a later cancel must pass
     * the same pair. A null manager skips the post without logging.
     */
    public static void safeNotify(final String tag, final int notificationId, final Notification notification, final NotificationChannel channel) {
        if (notification != null) {
            NotificationManager notificationManager =
                    (NotificationManager) ContextUtils.Companion.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                if (notificationManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationManager.notify(tag, notificationId, notification);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "Failed to notify", e);
            }
        }
    }

    /**
     * Removes only the notification that was posted with this exact tag and id.
     */
    public static void safeCancel(final String tag, final int notificationId) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) ContextUtils.Companion.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(tag, notificationId);
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to cancel notification", e);
        }
    }

    /**
     * builder.build() runs inside the try, so a failure to build is logged just like a failure to
     * post. A null builder does nothing and registers no channel.
     */
    public static void buildAndNotify(int notificationId, NotificationCompat.Builder builder,
                                      NotificationChannel channel) {
        try {
            if (builder != null) {
                final NotificationManager notificationManager =
                        (NotificationManager) ContextUtils.Companion.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
                    notificationManager.createNotificationChannel(channel);
                }
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to notify", e);
        }
    }
}
