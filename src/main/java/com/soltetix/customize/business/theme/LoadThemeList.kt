/*
 * Copies every theme in ThemeCatalog's map into a new list and returns it sorted by
 * ThemePriorityComparator.
 */
package com.soltetix.customize.business.theme

import com.soltetix.customize.data.model.theme.ThemeEntity

internal object LoadThemeList : () -> List<ThemeEntity> {
    
    override fun invoke(): List<ThemeEntity> {
        val themes = ArrayList<ThemeEntity>()
        for (theme in ThemeCatalog.themeMap().values) {
            themes.add(theme)
        }
        // Sorting the copy leaves the catalog map's own order untouched.
        themes.sortWith(Comparator(ThemePriorityComparator))
        return themes
    }
}
