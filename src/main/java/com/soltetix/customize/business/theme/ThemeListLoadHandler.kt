package com.soltetix.customize.business.theme

import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.data.model.theme.ThemeEntity

/**
 * Handles the loaded theme list.
 *
 * Constructs the [ThemeListAdapter] with the loaded themes, sets a
 * [FontSizeDelegate] as its apply listener, and attaches the adapter
 * to the activity's RecyclerView.
 */
class ThemeListLoadHandler(private val activity: ThemeActivity) :
    (List<ThemeEntity>?) -> Unit {

    override fun invoke(list: List<ThemeEntity>?) {
        // `!!` means a null list throws here. An empty list gives an empty adapter.
        activity.themeListAdapter = ThemeListAdapter(activity, list!!)
        // ThemeClickListener casts this listener to FontSizeDelegate, so any other listener type
        // fails there.
        activity.themeListAdapter!!.setThemeApplyListener(FontSizeDelegate(activity, 2))
        activity.mViewBind.recyclerView.setAdapter(activity.themeListAdapter)
    }
}
