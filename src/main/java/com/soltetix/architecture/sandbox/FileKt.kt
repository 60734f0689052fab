/*
 * Kotlin extensions for files: creating with parents, recursive listing and deletion, copying,
 * moving, renaming through DocumentFile and MIME lookup by extension. They also turn paths or Uris
 * into FileResponse through MediaAccess.
 */
@file:JvmName("FileKt")

package com.soltetix.architecture.sandbox

import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.soltetix.architecture.util.AndroidVersion
import java.io.File
import java.io.IOException

inline fun <T> T.orNull(condition: T.() -> Boolean): T? = if (condition(this)) this else null

inline infix fun File.renameTo(fileName: String): Boolean = DocumentFile.fromFile(this).renameTo(fileName)

inline fun String.toFileResponse(): FileResponse? = MediaAccess.getResponse(this)

inline fun Uri.toFileResponse(): FileResponse? = MediaAccess.getResponse(this)

@Throws(IOException::class)
fun File.create(): Boolean {
    if (exists()) {
        return true
    }

    if (isDirectory) {
        return createDirs()
    }

    parentFile?.let {
        // Missing parent directories are created first, since createNewFile throws IOException
        // without them.
        if (!it.exists() && !it.createDirs()) {
            return false
        }
    }

    return createNewFile()
}

fun File.createDirs(): Boolean = if (exists()) {
    true
} else {
    mkdirs()
}

fun File.deleteAll(): Boolean {
    if (!exists()) {
        return true
    }
    // Children go first because File.delete fails on a non-empty directory; child failures are
    // ignored and only the final delete's result counts.
    if (isDirectory) {
        val files = listFiles()
        files?.forEach {
            if (it.isDirectory) {
                it.deleteAll()
            } else {
                it.delete()
            }
        }
    } else {
        return delete()
    }
    return delete()
}

fun File.getMimeType(): String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

fun isScopedStorage(): Boolean = AndroidVersion.hasQ() && !Environment.isExternalStorageLegacy()

fun File.listFilesWithChildDir(): List<File> {
    val results = arrayListOf<File>()
    listFiles()?.apply {
        for (ref in this) {
            results.add(ref)
            if (ref.isDirectory) {
                results.addAll(ref.listFilesWithChildDir())
            }
        }
    }
    return results
}

/**
 * The source is deleted only after a successful copy, which overwrites any existing target.
 */
fun File.moveTo(path: String): Boolean = copyTo(path) && delete()

/**
 * Delegates to the standard library copyTo with overwrite on; any exception becomes false.
 */
fun File.copyTo(path: String): Boolean = runCatching { copyTo(File(path), true) }.isSuccess
