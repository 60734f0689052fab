package com.soltetix.customize.business.ringtone.data

import android.net.Uri
import com.soltetix.customize.data.model.ringtone.RingtoneEntity

/**
 * Loads user-saved ringtone entities from SharedPreferences,
 * including persisted URI permissions state.
 */
class LoadSavedRingtones(private val repository: RingtoneRepository) : Function0<List<RingtoneEntity>> {
    /**
     * Reads music_ids, music_uri_<id> and music_title_<id>; the permission flags are then set by
     * mutating the built entities.
     */
    override fun invoke(): List<RingtoneEntity> {
        val prefs = repository.prefs.preferences
        // A missing id set yields an empty list rather than an error.
        val ids = prefs.getStringSet("music_ids", null)

        // Build all saved entities without permissions initially
        val savedEntities = ids?.mapNotNull { id ->
            val longId = id.toLongOrNull() ?: return@mapNotNull null
            // Entries with a non-numeric id, or with no stored URI or title, are dropped silently.
            val uriString = prefs.getString("music_uri_$id", null) ?: return@mapNotNull null
            val uri = Uri.parse(uriString)
            val title = prefs.getString("music_title_$id", null) ?: return@mapNotNull null

            // Every saved entry gets type 2, whatever was stored with it.
            RingtoneEntity(
                uri = uri,
                title = title,
                type = 2,
                id = longId
            )
        } ?: emptyList()

        // Query persisted URI permissions once
        val persistedUris = repository.context.contentResolver.persistedUriPermissions
            .mapNotNull { it?.uri }

        // Mark each entity with whether its URI has a persisted permission
        return savedEntities.onEach { entity ->
            entity.hasPermissions = persistedUris.contains(entity.uri)
        }
    }
}
