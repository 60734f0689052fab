/*
 * Returns every theme in the catalog map whose isGuide flag is set, as a list.
 */
package com.calvofen.sms.messenger.messages.setup

import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.data.model.theme.ThemeEntity

object GuideThemeProvider : () -> List<ThemeEntity> {
    override fun invoke(): List<ThemeEntity> = ThemeCatalog.themeMap().values.filter { it.isGuide }
}
