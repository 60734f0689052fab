package com.soltetix.customize.business.font

import android.graphics.Typeface
import android.net.Uri
import com.calvofen.sms.messenger.messages.utils.AppUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the picked font into app storage and applies it on the main thread. The file of the
 * previous unsaved pick is removed only after the new one loads; the saved font's file is kept.
 */
internal suspend fun FontViewModel.loadFontUri(activity: FontActivity, uri: Uri) {
    // 取之前未保存的选择文件（不含已保存字体的文件），待删除。
    var oldFile: File? = fontPath?.takeIf { it != fontEntity!!.fontPath }?.let(::File)?.takeIf(File::exists)

    // 创建并复制文件，创建 Typeface 对象。
    var typeface: Typeface? = null
    var newFontPath: String? = null
    // A null stream leaves both typeface and path null, and both are still passed to
    // applyLocalFont.
    activity.contentResolver.openInputStream(uri)?.use { inputStream ->
        val tempFile: File = File.createTempFile("font", null, activity.filesDir)
        tempFile.outputStream().use { outputStream -> AppUtils.copyStream(inputStream, outputStream) }
        typeface = Typeface.createFromFile(tempFile)
        if (null != typeface) {
            newFontPath = tempFile.absolutePath

            // 删除旧文件。
            oldFile?.delete()
        }
    }

    // 切回主线程，应用字体。
    withContext(Dispatchers.Main) {
        applyLocalFont(Ref.ObjectRef<Typeface?>().also { it.element = typeface }, this@loadFontUri,
            Ref.ObjectRef<String?>().also { it.element = newFontPath })
    }
}
