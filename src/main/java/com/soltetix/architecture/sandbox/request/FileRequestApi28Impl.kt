/*
 * Performs file operations by changing both the file on disk and its MediaStore row, which is
 * matched through the DATA column holding the absolute path. Creation inserts the row before
 * creating and filling the file. Renaming changes the file first and then updates DATA and
 * DISPLAY_NAME, and deletion removes rows before the file. Relative paths pass through obtainPath,
 * and the Uri overloads resolve a FileResponse first and then work on its file.
 */
package com.soltetix.architecture.sandbox.request

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.soltetix.architecture.sandbox.FileResponse
import com.soltetix.architecture.sandbox.create
import com.soltetix.architecture.sandbox.deleteAll
import com.soltetix.architecture.sandbox.getMimeType
import com.soltetix.architecture.sandbox.renameTo
import com.soltetix.architecture.sandbox.toFileResponse
import java.io.File
import java.io.FileOutputStream

open class FileRequestApi28Impl : AbsFileRequest() {

    override fun createFile(
        filePath: String,
        fileName: String,
        bs: ByteArray?,
        configure: (ContentValues.() -> Unit)?
    ): Boolean {
        val values = ContentValues()
        // DATA starts as the resolved absolute path, and the configure block runs afterwards, so
        // it can override any column, including DATA and MIME_TYPE.
        var file = File(obtainPath("$filePath/$fileName"))
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        configure?.invoke(values)
        var mimetype = values.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        if (mimetype.isNullOrEmpty()) {
            // Only when configure set no MIME type is one taken from the file's getMimeType and
            // stored.
            mimetype = file.getMimeType()
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimetype)
        }
        val mimeToExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype)
        // Append the extension implied by the MIME type when the name does not carry it
        val split = fileName.split(".").toTypedArray()
        // Only the part after the last dot is compared, so "photo" under a MIME type mapping to
        // "png" gets DATA ending in "photo.png"; DISPLAY_NAME keeps the name as given.
        if (mimeToExtension != null && (split.size == 1 || split.last() != mimeToExtension)) {
            file = File(file.absolutePath + "." + mimeToExtension)
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }
        // The key is the last path segment once the external storage root is stripped, so the root
        // plus "/Pictures/Album" gives "Album"; it chooses the content Uri for the insert.
        val key = filePath.replace("${Environment.getExternalStorageDirectory().absolutePath}/", "").split("/").last()
        resolver.insert(getSuitableContentUri(key, mimetype ?: ""), values)

        // Returns false when the file cannot be created; otherwise the bytes, if given, are
        // written over any existing content.
        if (!file.create()) return false
        bs?.let { FileOutputStream(file).use { out -> out.write(it) } }
        return true
    }

    override fun delete(uri: Uri): Boolean {
        val response = uri.toFileResponse() ?: return false
        val sdPath = response.file.absolutePath
        return delete(sdPath)
    }

    override fun listFiles(relativePath: String, recursive: Boolean): List<FileResponse> {
        // Prefix match; when not recursive, only direct children of the folder are kept.
        val responses = query("${MediaStore.Files.FileColumns.DATA} like ?", arrayOf(obtainPath("$relativePath%")))
        if (recursive) return responses
        // For "DCIM", "DCIM/a.jpg" has a parent equal to dir and stays, while "DCIM/x/b.jpg" has
        // the parent ".../DCIM/x" and is dropped.
        val dir = File(obtainPath(relativePath)).absolutePath
        return responses.filter { it.file.absoluteFile.parent == dir }
    }

    override fun renameTo(uri: Uri, name: String): Boolean {
        val response = uri.toFileResponse() ?: return false
        try {
            // The file is renamed before the row is updated, so a failed rename leaves the row
            // untouched; any exception, including one from the update, yields false.
            if (!response.file.renameTo(name)) return false
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DATA, "${response.file.parent!!}/$name")
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            resolver.update(uri, contentValues, null, null)
            return true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return false
    }

    override fun delete(filePath: String): Boolean {

        val file = File(obtainPath(filePath))
        // A missing file counts as already deleted
        if (!file.exists()) return true
        var success: Boolean
        if (file.isDirectory) {
            // The trailing % makes the like match remove rows for the folder and everything under
            // it before the tree is deleted on disk.
            val selectionArgs = arrayOf(file.absolutePath + "%")
            resolver.delete(fileUri, "${MediaStore.Files.FileColumns.DATA} like ?", selectionArgs)
            success = file.deleteAll()
        } else {
            val selectionArgs = arrayOf(file.absolutePath)
            resolver.delete(fileUri, "${MediaStore.Files.FileColumns.DATA} = ?", selectionArgs)
            // If the file is already gone after its row is deleted, the result is success;
            // otherwise it is the result of File.delete.
            success = file.exists().takeIf { it }?.let { file.delete() } ?: true
        }
        return success
    }

    override fun renameTo(filePath: String, destName: String): Boolean {
        val file = File(obtainPath(filePath))
        if (!file.exists()) return false
        // The record is fetched while it still carries the old path, because its uri is needed for
        // the update after the rename.
        val response = getResponse(filePath) ?: return false
        if (!file.renameTo(destName)) return false
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DATA, "${file.parent!!}/$destName")
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, destName)
        resolver.update(response.uri, contentValues, null, null)
        return true
    }

}
