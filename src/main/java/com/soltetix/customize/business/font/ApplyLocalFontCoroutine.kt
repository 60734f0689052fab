/*
 * Copies a loaded local typeface and its file path into the view model and publishes the face,
 * doing nothing when none was loaded.
 */
package com.soltetix.customize.business.font

import android.graphics.Typeface
import kotlin.jvm.internal.Ref

internal fun applyLocalFont(typeface: Ref.ObjectRef<Typeface?>, viewModel: FontViewModel, currentFontPath: Ref.ObjectRef<String?>) {
    typeface.element?.run {
        viewModel.fontPath = currentFontPath.element
        viewModel.fontName = "local"
        viewModel.typefaceLiveData.value = this
    }
}
