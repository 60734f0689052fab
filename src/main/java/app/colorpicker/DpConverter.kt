package app.colorpicker

import android.content.Context
import android.util.TypedValue

/** Converts dp to whole pixels with the context's display density. */
object DpConverter {

    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
