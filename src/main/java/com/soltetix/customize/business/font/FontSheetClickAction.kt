/*
 * Click handler that asks the activity to show an ad, then runs the font save action.
 */
package com.soltetix.customize.business.font

import android.view.View

internal class FontSheetClickAction(private val activity: FontActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.showAdThen(FontLoadAction(activity))
    }
}
