/*
 * Creates, lists, renames and deletes shared-storage files through MediaStore on Android Q and
 * later. Path-based calls first pass the path through obtainPath, and creation turns the folder
 * into a path relative to external storage that goes into ContentValues. Uri-based calls act
 * directly on a content row, while path-based ones check the file on disk first.
 */
package com.soltetix.architecture.sandbox.request

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import app.util.file.getExtensionName
import com.soltetix.architecture.sandbox.FileResponse
import com.soltetix.architecture.sandbox.deleteAll
import com.soltetix.architecture.sandbox.getMimeType
import java.io.File
import java.io.IOException

@RequiresApi(Build.VERSION_CODES.Q)
class FileRequest : AbsFileRequest() {
    @Throws(IOException::class)
    override fun createFile(
        filePath: String,
        fileName: String,
        data: ByteArray?,
        howToOverride: (ContentValues.() -> Unit)?
    ): Boolean {
        val obtainPath = obtainPath(filePath)
        val parent = File(obtainPath)
        val f = parent.getExtensionName() // 返回值应该是空字符串
        // A non-empty extension means filePath names a file rather than a folder, so creation is
        // refused.
        if (f.isNotEmpty()) {
            throw IllegalStateException("Only allow folders，the file is ${parent.path}")
        }
        val storage = "${Environment.getExternalStorageDirectory().absolutePath}/"
        val header = parent.absolutePath
        // For example, <storage>/Download/app becomes Download/app.
        val relativePath = header.replace(storage, "")
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Files.FileColumns.RELATIVE_PATH, relativePath)
        contentValues.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName) //自定义文件名
        // 最后回调出来
        howToOverride?.invoke(contentValues)
        var mineType = contentValues.getAsString(MediaStore.Files.FileColumns.MIME_TYPE)
        // The MIME type is guessed from the file name only when the callback left it unset.
        if (mineType.isNullOrEmpty()) {
            mineType = File("${parent.absolutePath}/${fileName}").getMimeType()
            contentValues.put(MediaStore.Files.FileColumns.MIME_TYPE, mineType)
        }
        // The first segment, such as Download from Download/app, selects the collection URI
        // together with the MIME type.
        val rootPath = relativePath.split("/".toRegex()).first()
        val values = getSuitableContentUri(rootPath, mineType ?: "")
        // A failed insert returns false before anything is written.
        val uri = getResolver().insert(values, contentValues) ?: return false
        // Null data produces an empty file.
        write(uri, data ?: "".toByteArray())
        return true
    }

    override fun delete(uri: Uri): Boolean {
        return getResolver().delete(uri, null, null) > 0
    }

    @SuppressLint("Range")
    override fun listFiles(relativePath: String, recursion: Boolean): List<FileResponse> {
        return query(
            selection = if (!recursion) {
                "${MediaStore.Files.FileColumns.RELATIVE_PATH} = ?"
            } else {
                "${MediaStore.Files.FileColumns.RELATIVE_PATH} like ?"
            },
            selectArgs = if (!recursion) {
                // Exact match on the folder's own relative path, with its trailing slash.
                arrayOf("$relativePath/")
            } else {
                // LIKE with a trailing % also matches every subfolder below relativePath.
                arrayOf("$relativePath/%")
            },
        )
    }

    override fun renameTo(uri: Uri, name: String): Boolean {
        return try {
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name)
            // The updated row count is ignored, so true only means no exception was thrown.
            getResolver().update(uri, values, null, null)
            true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }
    }

    override fun delete(filePath: String): Boolean {
        val obtainPath = obtainPath(filePath)
        val file = File(obtainPath)
        // A missing file already counts as deleted.
        if (!file.exists()) {
            return true
        }
        if (file.isDirectory) {
            // if dir, delete absolutePath like "xx/xx/xxx%"
            val uri = getFileUri()
            // Prefix match on _data removes the rows for the folder and everything under it; then
            // deleteAll clears the disk.
            val little = "${file.absolutePath}%"
            getResolver().delete(uri, "_data like ?", arrayOf(little))
            file.deleteAll()
            // Success means the folder is gone or left empty.
            if (!file.exists() || file.listFiles()?.size == 0) {
                return true
            }
            return false
        } else {
            // A single file is removed by an exact _data match, and true requires at least one
            // deleted row.
            return getResolver().delete(getFileUri(), "_data = ?", arrayOf(file.absolutePath)) > 0
        }
    }

    override fun renameTo(filePath: String, destName: String): Boolean {
        val obtainPath = obtainPath(filePath)
        val file = File(obtainPath)
        if (!file.exists()) {
            return false
        }
        // The content uri to update comes from getResponse, and without a response the rename
        // fails.
        val response = getResponse(filePath) ?: return false
        val values = ContentValues()
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, destName)
        val count = getResolver().update(response.uri, values, null, null)
        return count > 0
    }

}
