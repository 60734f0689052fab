/*
 * Keeps the ringtone choice in a private preference file, builds the fixed list of bundled sounds,
 * resolves the system notification sound and lists user-saved ringtones. saveRingtone and
 * getSavedRingtone use the same three keys, so a save is read back on the next get. The prefs
 * store is also read by LoadSavedRingtones, whose result is cached on first use by
 * getAllRingtones. A companion helper copies picked content into app storage as a file.
 */
package com.soltetix.customize.business.ringtone.data

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import androidx.collection.ArrayMap
import app.resources.RawIds
import app.resources.StringIds
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.soltetix.customize.business.ringtone.RingtoneUris
import com.soltetix.customize.data.model.ringtone.RingtoneEntity
import storage.PreferenceStore
import java.io.File
import java.io.FileOutputStream

class RingtoneRepository(
    val context: Context
) {
    /**
     * The three constants are the preference keys for the saved URI, title and type.
     */
    companion object {
        private const val NAV_HOST = "music_save_uri_"
        private const val NAV_ID = "music_save_title_"
        private const val BUFFER_SIZE = "music_save_type_"

        // Copies the content at uri into the app's "ringtones" folder as str; null on failure
        fun destinationId(context: Context, uri: Uri, str: String): File? {
            return try {
                // A null stream returns null at once; any exception thrown later is caught below
                // and also yields null.
                val inputStream = context.contentResolver.openInputStream(uri) ?: return null
                // The folder sits under filesDir and is created on first use.
                val file = File(context.filesDir, "ringtones")
                if (!file.exists()) {
                    file.mkdirs()
                }
                // str is used as the file name as given, so copying again with the same name
                // overwrites the earlier file.
                val file2 = File(file, str)
                val outputStream = FileOutputStream(file2)
                // use closes both streams even if the copy throws.
                inputStream.use { input ->
                    outputStream.use { output ->
                        AppUtils.copyStream(input, output)
                    }
                }
                file2
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Resolves the current default notification sound into an entity whose type depends on whether
     * its URI is the empty one.
     */
    fun getDefaultRingtone(context: Context): RingtoneEntity {
        var silentUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // If the default URI no longer resolves to a playable Ringtone, the settings default
        // notification URI is used instead.
        if (RingtoneManager.getRingtone(context, silentUri) == null) {
            silentUri = Settings.System.DEFAULT_NOTIFICATION_URI
        }
        // The empty URI gets the silent title and type 1; any other URI gets type 4 and the
        // ringtone's own title.
        val value = if (silentUri == RingtoneUris.emptyUri) {
            RingtoneEntity(silentUri, context.getString(StringIds.urp_silent_ringtone_title), 1)
        } else {
            RingtoneEntity(silentUri, RingtoneManager.getRingtone(context, silentUri)?.let { ringtone ->
                try {
                    // getTitle can throw; that case, and a null Ringtone, both give an empty
                    // title.
                    ringtone.getTitle(context)
                } catch (e: Exception) {
                    ""
                }
            } ?: "", 4)
        }
        return value
    }

    private val GRAPH = ArrayMap<String, Uri>()

    /**
     * Private file shared with LoadSavedRingtones, which reads the saved-music keys from this same
     * store.
     */
    val prefs: PreferenceStore =
        PreferenceStore(
            context.getSharedPreferences(
                "ringtone_picker_prefs",
                Context.MODE_PRIVATE
            )
        )

    /**
     * The load runs once, on the first getAllRingtones call, and is then cached for the
     * repository's lifetime; later preference or permission changes are not seen.
     */
    private val savedRingtones: Lazy<List<RingtoneEntity>> = lazy(LoadSavedRingtones(this))

    /**
     * Builds a new mutable list of 20 entries on each call: silent (type 1), default (type 4) and
     * 18 bundled raw sounds (type 3), of which the last nine are marked isVip.
     */
    fun getDefaultRingtones(): ArrayList<RingtoneEntity> {
        return arrayListOf(
            RingtoneEntity(uri = RingtoneUris.emptyUri, title = context.getString(StringIds.urp_silent_ringtone_title), type = 1),
            RingtoneEntity(uri = RingtoneUris.defaultNotificationUri, title = context.getString(StringIds.urp_default_ringtone_title), type = 4),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_galaxy_message), title = context.getString(StringIds.ringtone_name_galaxy), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_iphone), title = context.getString(StringIds.ringtone_name_iphone), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_mail_tones), title = context.getString(StringIds.ringtone_name_mail), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_messenger), title = context.getString(StringIds.ringtone_name_messenger), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_nokia_sms), title = context.getString(StringIds.ringtone_name_nokia), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_pew_pew_pew), title = context.getString(StringIds.ringtone_name_pewPew), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_bubbles), title = context.getString(StringIds.ringtone_name_bubbles), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_doorbell), title = context.getString(StringIds.ringtone_name_doorbell), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_frog), title = context.getString(StringIds.ringtone_name_frog), type = 3),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_samsung_sms), title = context.getString(StringIds.ringtone_name_samsung), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_sms_cool), title = context.getString(StringIds.ringtone_name_cool), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_sms_dingdong), title = context.getString(StringIds.ringtone_name_dingDong), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_swoosh_imessage), title = context.getString(StringIds.ringtone_name_swoosh), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_twitters), title = context.getString(StringIds.ringtone_name_twitter), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_whatsapp), title = context.getString(StringIds.ringtone_name_whatsapp), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_windows), title = context.getString(StringIds.ringtone_name_windows), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_fart), title = context.getString(StringIds.ringtone_name_fart), type = 3, isVip = true),
            RingtoneEntity(uri = RingtoneUris.buildResourceUri(context, RawIds.ringtone_messages), title = context.getString(StringIds.ringtone_name_messages), type = 3, isVip = true)
        )
    }

    /**
     * All three keys are written in one edit; apply writes to disk in the background, but the
     * in-memory values change at once, so getSavedRingtone sees them right away.
     */
    fun saveRingtone(uri: Uri, title: String, type: Int) {
        prefs.preferences.edit()
            .putString(NAV_HOST, uri.toString())
            .putString(NAV_ID, title)
            .putInt(BUFFER_SIZE, type)
            .apply()
    }

    fun getSavedRingtone(): RingtoneEntity {
        val value = prefs.preferences

        val uriString = value.getString(NAV_HOST, null)
        // A missing or empty URI string maps to the empty URI.
        val uri = if (TextUtils.isEmpty(uriString)) RingtoneUris.emptyUri else Uri.parse(uriString)
        val title = value.getString(NAV_ID, null).orEmpty()
        val type = value.getInt(BUFFER_SIZE, 0)
        var entity = RingtoneEntity(uri, title, type)

        // Type 0 means no type was stored, since 0 is the getInt default, so on a fresh install
        // the stored URI and title are dropped and the system default is returned; a saved silent
        // choice (type 1) is kept.
        if (entity.type == 0) {
            entity = getDefaultRingtone(context)
        }

        return entity
    }

    /**
     * Returns new copies of the cached entries, so callers can change them without touching the
     * cache; each copy gets type 2 and keeps hasPermissions, but the id is not copied.
     */
    fun getAllRingtones(): List<RingtoneEntity> {
        return savedRingtones.value.map { entity ->
            RingtoneEntity(
                uri = entity.uri,
                title = entity.title,
                type = 2
            ).also { it.hasPermissions = entity.hasPermissions }
        }
    }
}
