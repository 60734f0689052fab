/*
 * Declares the file operations that callers use, with most actions offered both by path and by
 * Uri. Implementations decide how each form maps to files on disk and to media records.
 */
package com.soltetix.architecture.sandbox.request

import android.content.ContentValues
import android.net.Uri
import com.soltetix.architecture.sandbox.FileResponse
import java.io.IOException

/**
* @Description: Uniformly on the upper layer, modern file management solution
*/
interface IFileRequest {

    fun moveTo(uri: Uri, destName: String): Boolean

    @Throws(IOException::class)
    fun moveTo(filePath: String, destName: String): Boolean

    fun copyTo(uri: Uri, destName: String): Boolean

    @Throws(IOException::class)
    fun copyTo(filePath: String, destName: String): Boolean

    @Throws(IOException::class)
    fun read(uri: Uri): ByteArray

    @Throws(IOException::class)
    fun read(filePath: String): ByteArray

    @Throws(IOException::class)
    fun write(filePath: String, bytes: ByteArray, append: Boolean = false)

    @Throws(IOException::class)
    fun write(uri: Uri, bytes: ByteArray, append: Boolean = false)

    /**
     * @param filePath
     * 创建文件新建文件
     *
     */
    @Throws(IOException::class)
    fun createFile(filePath: String, fileName: String, bs: ByteArray? = null, configure: (ContentValues.() -> Unit)? = null): Boolean

    /**
     * @param filePath
     * 创建文件夹
     *
     */
    fun createDir(filePath: String): Boolean

    /**
     * @param filePath
     * 获取文件信息，配合复杂信息，FileResponse
     *
     */
    fun getResponse(filePath: String): FileResponse?

    fun getResponse(uri: Uri): FileResponse?

    fun exist(filePath: String): Boolean

    fun exist(uri: Uri): Boolean

    fun isFile(filePath: String): Boolean

    fun isFile(uri: Uri): Boolean

    fun isDirectory(filePath: String): Boolean

    fun isDirectory(uri: Uri): Boolean

    fun delete(filePath: String): Boolean

    fun delete(uri: Uri): Boolean

    /**
     * recursive defaults to true; in the MediaStore-backed implementation, false keeps only the
     * direct children of the folder.
     */
    fun listFiles(relativePath: String, recursive: Boolean = true): List<FileResponse>

    fun listFiles(uri: Uri): List<FileResponse>

    /**
     * destName is a bare name, not a path: the MediaStore-backed implementation keeps the file in
     * its parent directory.
     */
    fun renameTo(filePath: String, destName: String): Boolean

    fun renameTo(uri: Uri, name: String): Boolean

    /**
     * selection and selectionArgs follow ContentResolver style, with each ? placeholder filled
     * from selectionArgs in order, as listFiles does with a like pattern.
     */
    fun query(
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String? = null
    ): List<FileResponse>

    fun length(filePath: String): Long

    fun length(uri: Uri): Long

    fun lastModified(filePath: String): Long

    fun lastModified(uri: Uri): Long
}
