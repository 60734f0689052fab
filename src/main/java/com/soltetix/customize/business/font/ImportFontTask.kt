package com.soltetix.customize.business.font

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The import of a font file picked on the font screen, launched on the IO scope: the file is
 * copied into app storage and applied (loadFontUri). The last argument stands in the place of a
 * coroutine lambda's continuation and is not used.
 */
class ImportFontTask(
    private val viewModel: FontViewModel,
    private val activity: FontActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFontUri(activity, uri)
    }
}
