package com.soltetix.customize.business.wallpaper

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

internal class CopyUriToFile(private val context: Context, private val uri: Uri) : () -> File {
    
    /**
     * Copies the picked content into app storage under wallpapers/ and returns the target file.
     * If the copy fails, the target file is removed and the exception is thrown.
     */
    override fun invoke(): File {
        val contentResolver: ContentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(uri)
        // The name is the current time in milliseconds, so two copies in the same millisecond
        // share one file.
        val fileName = "${context.filesDir.absolutePath}/wallpapers/${System.currentTimeMillis()}"
        val file = File(fileName)
        // Any file of the same name is removed so the copy starts from an empty file.
        if (file.exists()) {
            file.delete()
        }
        file.parentFile?.mkdirs()
        file.createNewFile()
        
        try {
            val outputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                var length: Int
                // A null stream or a read error ends the copy and is passed on to the caller.
                while (inputStream!!.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            } finally {
                try {
                    inputStream?.close()
                    outputStream.close()
                } catch (e: Exception) {
                    // close failures are ignored
                }
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        return file
    }
}
