/*
 * Implements the path and uri sides of IFileRequest over java.io files and the media store. Path
 * calls first normalise through obtainPath and then act on a File directly. Uri calls resolve the
 * uri to a FileResponse with a media store query and act on its File, so a uri without a row reads
 * as missing, empty or unmodified. Mixed operations bridge the two: copying from a uri reads its
 * stream and writes the bytes to a path. A move is a copy followed by a delete of the source.
 */
package com.soltetix.architecture.sandbox.request

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.sandbox.FileResponse
import com.soltetix.architecture.sandbox.create
import com.soltetix.architecture.sandbox.createDirs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * What both file requests share: paths are resolved under external storage, and files are found
 * through the media store's files table (its DATA column holds the absolute path).
 */
abstract class AbsFileRequest : IFileRequest {

    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getResolver method below.
     */
    @get:JvmName("resolverValue")
    protected val resolver: ContentResolver
        get() = ContextUtils.context.contentResolver

    protected fun getResolver(): ContentResolver = resolver

    /** The media store's table of all files on external storage. */
    @get:JvmName("fileUriValue")
    protected val fileUri: Uri
        get() = MediaStore.Files.getContentUri("external")

    /**
     * Same split as the resolver: the property's JVM getter is fileUriValue, which leaves the
     * getFileUri name free for this method.
     */
    protected fun getFileUri(): Uri = fileUri

    /** A path under external storage is kept; any other is taken as relative to it ("Download/a" -> "<storage>/Download/a"). */
    protected fun obtainPath(path: String): String {
        val root = Environment.getExternalStorageDirectory().absolutePath
        // Leading slashes are trimmed, so "/Download/a" and "Download/a" resolve to the same file.
        return if (path.startsWith(root)) path else "$root/${path.trimStart('/')}"
    }

    /**
     * The media collection a new file goes into: by its top folder (DCIM/Pictures, Movies, Music,
     * Download), else by its MIME type, else the files table.
     */
    protected fun getSuitableContentUri(rootPath: String, mimeType: String): Uri = when {
        // rootPath is compared against bare folder names such as "DCIM", so callers pass the first
        // path segment, not a full path.
        rootPath == Environment.DIRECTORY_DCIM || rootPath == Environment.DIRECTORY_PICTURES ->
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        rootPath == Environment.DIRECTORY_MOVIES -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        rootPath == Environment.DIRECTORY_MUSIC -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // The Downloads collection exists only from Android Q; on older versions a Download folder
        // falls through to the MIME checks.
        rootPath == Environment.DIRECTORY_DOWNLOADS && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
            MediaStore.Downloads.EXTERNAL_CONTENT_URI
        // A folder match wins over the type: an image placed under Music goes to the audio
        // collection.
        mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> fileUri
    }

    /**
     * Rows always come from the files table, so each result uri is fileUri plus the row id,
     * whatever media collection holds the file.
     */
    override fun query(selection: String?, selectArgs: Array<String>?, sortOrder: String?): List<FileResponse> {
        val result = ArrayList<FileResponse>()
        // A null cursor gives an empty list, and use closes the cursor even if converting a row
        // throws.
        resolver.query(fileUri, PROJECTION, selection, selectArgs, sortOrder)?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                result.add(cursor.toResponse(ContentUris.withAppendedId(fileUri, id)))
            }
        }
        return result
    }

    /**
     * Matches the DATA column exactly against the normalised absolute path; when several rows
     * match, the first one in cursor order wins.
     */
    override fun getResponse(filePath: String): FileResponse? =
        query("${MediaStore.MediaColumns.DATA} = ?", arrayOf(obtainPath(filePath)), null).firstOrNull()

    /**
     * Queries the given uri itself, so the response keeps the caller's uri rather than a
     * files-table one.
     */
    override fun getResponse(uri: Uri): FileResponse? =
        resolver.query(uri, PROJECTION, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.toResponse(uri) else null
        }

    /**
     * Path checks go straight to the file system and need no media store row; the uri versions
     * return false or 0 when no row is found.
     */
    override fun exist(filePath: String): Boolean = File(obtainPath(filePath)).exists()

    override fun exist(uri: Uri): Boolean = getResponse(uri)?.file?.exists() == true

    override fun isFile(filePath: String): Boolean = File(obtainPath(filePath)).isFile

    override fun isFile(uri: Uri): Boolean = getResponse(uri)?.file?.isFile == true

    override fun isDirectory(filePath: String): Boolean = File(obtainPath(filePath)).isDirectory

    override fun isDirectory(uri: Uri): Boolean = getResponse(uri)?.file?.isDirectory == true

    override fun length(filePath: String): Long = File(obtainPath(filePath)).length()

    /**
     * A missing row and an empty file both give 0.
     */
    override fun length(uri: Uri): Long = getResponse(uri)?.file?.length() ?: 0L

    override fun lastModified(filePath: String): Long = File(obtainPath(filePath)).lastModified()

    override fun lastModified(uri: Uri): Long = getResponse(uri)?.file?.lastModified() ?: 0L

    override fun createDir(filePath: String): Boolean = File(obtainPath(filePath)).createDirs()

    /** The files directly in the folder the uri names. */
    override fun listFiles(uri: Uri): List<FileResponse> {
        // A uri with no row gives an empty list rather than an error.
        val dir = getResponse(uri)?.file ?: return emptyList()
        val root = Environment.getExternalStorageDirectory().absolutePath
        // The absolute folder is turned back into a storage-relative path, which obtainPath then
        // re-roots; for example "<storage>/Music/x" becomes "Music/x".
        return listFiles(dir.absolutePath.removePrefix("$root/"), false)
    }

    /**
     * A null stream from the resolver becomes an IOException, so callers only have to handle one
     * failure type.
     */
    @Throws(IOException::class)
    override fun read(uri: Uri): ByteArray =
        resolver.openInputStream(uri)?.use { it.readBytes() } ?: throw IOException("Cannot open $uri")

    @Throws(IOException::class)
    override fun read(filePath: String): ByteArray = File(obtainPath(filePath)).readBytes()

    @Throws(IOException::class)
    override fun write(filePath: String, bytes: ByteArray, append: Boolean) {
        val file = File(obtainPath(filePath))
        // If create reports false, no stream is opened and nothing is written.
        if (!file.create()) throw IOException("Cannot create $file")
        // append decides between adding to the end and replacing the whole contents.
        FileOutputStream(file, append).use { it.write(bytes) }
    }

    @Throws(IOException::class)
    override fun write(uri: Uri, bytes: ByteArray, append: Boolean) {
        // "wt" truncates the existing contents and "wa" appends, mirroring the path overload's
        // append flag.
        val out = resolver.openOutputStream(uri, if (append) "wa" else "wt") ?: throw IOException("Cannot open $uri")
        out.use { it.write(bytes) }
    }

    /** Copies the file to the path [destName] (relative paths under external storage). */
    @Throws(IOException::class)
    override fun copyTo(filePath: String, destName: String): Boolean {
        // The destination is prepared first; if that fails, nothing is copied and the method
        // returns false.
        val target = File(obtainPath(destName))
        if (!target.create()) return false
        // Overwrite is true, so a file already at the target is replaced; a missing source throws
        // instead of returning false.
        File(obtainPath(filePath)).copyTo(target, true)
        return true
    }

    /**
     * The delete runs only after a successful copy, so a failed copy leaves the source in place.
     */
    @Throws(IOException::class)
    override fun moveTo(filePath: String, destName: String): Boolean = copyTo(filePath, destName) && delete(filePath)

    /**
     * I/O failures while reading the uri or writing the path are turned into false instead of
     * propagating.
     */
    override fun copyTo(uri: Uri, destName: String): Boolean = try {
        write(destName, read(uri))
        true
    } catch (e: IOException) {
        false
    }

    /**
     * As with paths, the source row is deleted only when the copy succeeded.
     */
    override fun moveTo(uri: Uri, destName: String): Boolean = copyTo(uri, destName) && delete(uri)

    private fun Cursor.toResponse(uri: Uri): FileResponse {
        fun long(column: String): Long {
            val index = getColumnIndex(column)
            // A column that is absent from the cursor or null in this row maps to
            // FileResponse.NOT_SUPPORT instead of throwing.
            return if (index < 0 || isNull(index)) FileResponse.NOT_SUPPORT else getLong(index)
        }
        // DATA is the one required column, since getColumnIndexOrThrow fails without it; every
        // other field may be missing.
        return FileResponse(
            uri,
            File(getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))),
            long(MediaStore.MediaColumns.DATE_ADDED),
            long(MediaStore.MediaColumns.DURATION),
            long(MediaStore.MediaColumns.WIDTH).toInt(),
            long(MediaStore.MediaColumns.HEIGHT).toInt(),
        )
    }

    private companion object {
        /**
         * Lists every column that toResponse reads, and _ID is also needed by query to build each
         * row's uri.
         */
        val PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
        )
    }
}
