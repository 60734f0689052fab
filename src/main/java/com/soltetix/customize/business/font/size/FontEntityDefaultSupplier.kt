/*
 * Starting data for the size screen: the entity FontTypefaces.loadSavedEntity returns.
 */
package com.soltetix.customize.business.font.size

import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.data.model.font.FontEntity

val FontEntityDefaultSupplier: () -> FontEntity = {
    FontTypefaces.loadSavedEntity()
}
