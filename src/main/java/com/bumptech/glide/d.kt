package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import android.util.TypedValue
import com.android.messaging.util.OsUtil
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.customize.data.model.AvatarEntity

/**
 * Small helpers the app's screens share: dp to pixels, the system page of one notification
 * channel, the avatar list and the SMS columns of the restore.
 */
object d {

    /** [dp] in pixels on this device's display, e.g. 4 dp at density 2.0 gives 8.0. */
    @JvmStatic
    fun A(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * The SMS columns the restore reads from the telephony provider, in the order of the backup's
     * fields (ConversationRow); sub_id only from API 22 on, as the backup writes it.
     */
    @JvmStatic
    fun p(): Array<String> {
        val columns = arrayOf(
            "_id", "thread_id", "address", "person", "date", "date_sent", "protocol", "read", "seen",
            "status", "type", "reply_path_present", "subject", "body", "service_center", "locked",
            "error_code"
        )
        return if (OsUtil.isAtLeastL_MR1()) columns + "sub_id" else columns
    }

    /** Opens the system settings of this app's notification channel [channelId]; no activity, nothing. */
    @JvmStatic
    fun s(activity: Activity?, channelId: String?) {
        activity ?: return
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        activity.startActivity(intent)
    }

    /**
     * The avatars shipped as assets: the files of avatars/ (type avatar, name relative to
     * avatars/), then the file of each theme folder under themes/ whose name ends in "_avatar"
     * (type theme, name relative to themes/), in asset listing order; url is the asset url Glide
     * loads.
     */
    @JvmStatic
    fun n(): List<AvatarEntity> {
        val assets = ContextUtils.context.assets
        val list = ArrayList<AvatarEntity>()
        for (file in assets.list("avatars").orEmpty()) {
            list.add(AvatarEntity(file.substringBeforeLast('.'), file, "file:///android_asset/avatars/$file"))
        }
        for (entry in assets.list("themes").orEmpty()) {
            // A device lists the theme folders; an asset manager that lists the files below them
            // (as folder/file, like Robolectric's) is read the same way.
            val paths = if ('/' in entry) listOf(entry) else assets.list("themes/$entry").orEmpty().map { "$entry/$it" }
            for (path in paths) {
                if (path.substringBeforeLast('.').endsWith("_avatar")) {
                    list.add(AvatarEntity(path.substringBefore('/'), path, "file:///android_asset/themes/$path", AvatarEntity.TYPE_THEME))
                }
            }
        }
        return list
    }
}
