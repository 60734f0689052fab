package app.util2

import android.graphics.drawable.GradientDrawable
import app.customize.ItemOrderComparator
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.theme.ThemeEntity

/**
 * The shape of the pager indicator's dots (ShapeFactory gives the shapes), and the theme helpers the
 * first-start theme setup runs.
 */
abstract class CommonUtils {
    abstract fun createDotDrawable(radius: Float, fillAlpha: Float, color: Int): GradientDrawable

    companion object {
        /** Stores the theme as the current one (same as util.CommonUtils.applyTheme). */
        @JvmStatic
        fun applyTheme(theme: ThemeEntity) = util.CommonUtils.applyTheme(theme)

        /** Every theme, newest (highest id) first. */
        @JvmStatic
        fun getSortedThemes(): List<ThemeEntity> = ThemeCatalog.themeMap().values.sortedWith(ItemOrderComparator(0))
    }
}
