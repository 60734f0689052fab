/*
 * Looks up the gradient dialog's preview view by id on each call, returning null if absent.
 */
package com.soltetix.customize.business.color

import android.view.View
import com.soltetix.customize.R

class GradientPreviewViewGetter(
    private val dialog: GradientColorDialog
) : () -> View? {
    override fun invoke(): View? = dialog.findViewById<View>(R.id.view_preview)
}
