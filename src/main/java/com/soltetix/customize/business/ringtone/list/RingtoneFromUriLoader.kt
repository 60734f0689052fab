/*
 * Turns an audio Uri returned in an Intent into a RingtoneEntity, and returns null whenever a step
 * fails. It persists the read grant and reads title, MIME type and display name from the first
 * query row. It builds a title from those fields or from the Uri's last path segment. When
 * RingtoneRepository.destinationId yields a file for the generated name, the entity points at a
 * FileProvider Uri for that file; otherwise it points at the original Uri.
 */
package com.soltetix.customize.business.ringtone.list

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.soltetix.customize.business.ringtone.RingtoneUris
import com.soltetix.customize.business.ringtone.data.RingtoneRepository
import com.soltetix.customize.data.model.ringtone.RingtoneEntity

internal class RingtoneFromUriLoader(
    private val viewModel: RingtoneListViewModel,
    private val contentResolver: ContentResolver,
    private val data: Intent
) : () -> RingtoneEntity? {
    override fun invoke(): RingtoneEntity? {
        val ringtoneRepository = viewModel.getRingtoneData()
        val contentResolver = contentResolver
        val intent = data
        val flags = intent.flags
        val uri: Uri?
        if (flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != Intent.FLAG_GRANT_READ_URI_PERMISSION) {
            return null
        }
        try {
            uri = intent.data
            val emptyUri = RingtoneUris.emptyUri
            if (uri == null || uri == emptyUri) {
                return null
            }
            // If the grant cannot be persisted this throws, and the catch below turns that into
            // null.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val cursor = contentResolver.query(uri, null, null, null, null) ?: return null
            // use closes the cursor on every path, including the early null returns inside the
            // block.
            return cursor.use {
                if (cursor.moveToFirst()) {
                    val titleIndex = cursor.getColumnIndex(MediaStore.MediaColumns.TITLE)
                    var title: String? = null
                    if (titleIndex != -1) {
                        title = cursor.getString(titleIndex)
                    }
                    val mimeTypeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                    var mimeType: String? = null
                    if (mimeTypeIndex != -1) {
                        mimeType = cursor.getString(mimeTypeIndex)
                    }
                    val context = ringtoneRepository.context
                    // The extension comes from the MIME column or, failing that, the resolver's
                    // type. An unknown type gives an empty extension, so the file name ends in a
                    // bare dot, such as tone_123 followed by a dot.
                    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType ?: context.contentResolver.getType(uri)) ?: ""
                    // Without a title column, use the display name minus its extension
                    val displayNameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    if (displayNameIndex != -1) {
                        val displayName = cursor.getString(displayNameIndex)
                        // Only a dot after the first character and before the last counts:
                        // song.mp3 gives song and a.b.mp3 gives a, while .hidden or a name ending
                        // in a dot is kept whole.
                        val dotIndex = displayName.indexOf('.')
                        if (dotIndex > 0 && dotIndex < displayName.length - 1) {
                            title = title ?: displayName.substring(0, dotIndex)
                        } else {
                            title = title ?: displayName
                        }
                    }
                    if (title == null) {
                        // As a last resort, keep the part after the first slash, so a segment
                        // primary:Music/tone.mp3 yields tone.mp3.
                        title = uri.lastPathSegment
                        if (title != null) {
                            val slashIndex = title.indexOf("/")
                            if (slashIndex != -1) {
                                title = title.substring(slashIndex + 1, title.length)
                            }
                            title = title.trim()
                        }
                    }

                    // With no title at all, the file name falls back to the ringtone prefix.
                    val namePrefix = if (title != null) title.trim() else "ringtone"
                    val newFileName = "${namePrefix}_${System.currentTimeMillis()}.$extension"
                    val destFile = RingtoneRepository.destinationId(context, uri, newFileName)
                    if (destFile != null) {
                        val fileUri = FileProvider.getUriForFile(context, "com.android.messaging.share.files", destFile)
                        context.grantUriPermission(context.packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // A missing title yields null at the end even when a destination file
                        // exists.
                        if (title != null) {
                            return@use RingtoneEntity(fileUri, title)
                        }
                    }
                    if (title != null) {
                        return@use RingtoneEntity(uri, title)
                    }
                }
                return@use null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
