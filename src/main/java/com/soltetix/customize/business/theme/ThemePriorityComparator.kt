/*
 * Orders themes by ascending priority: priorities 2 and 5 give -3, so the first theme sorts
 * earlier. A null argument throws at the cast.
 */
package com.soltetix.customize.business.theme

import com.soltetix.customize.data.model.theme.ThemeEntity

object ThemePriorityComparator : (ThemeEntity?, ThemeEntity?) -> Int {
    override fun invoke(first: ThemeEntity?, second: ThemeEntity?): Int =
        (first as ThemeEntity).priority - (second as ThemeEntity).priority
}
