/*
 * Loads the theme map off the main thread. On success it shows the first five themes, as ordered
 * by ItemOrderComparator(0), in the customize screen's horizontal theme list. A null map leaves
 * the list untouched.
 */
package app.customize

import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.business.CustomizeActivity
import com.soltetix.customize.business.theme.ThemeCatalog
import com.soltetix.customize.business.theme.ThemePreviewAdapter
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.ActivityCustomizeBinding

class ThemePreviewLoadTask(private val activity: CustomizeActivity) : ThreadUtils.SimpleTask<HashMap<Int, ThemeEntity>?>() {

    override fun doInBackground(): HashMap<Int, ThemeEntity>? {
        return ThemeCatalog.themeMap()
    }

    override fun onSuccess(themeMap: HashMap<Int, ThemeEntity>?) {
        themeMap?.let {
            // Sort first, then take(5). With fewer than five themes, all of them are shown.
            val themeList = themeMap.values.sortedWith(ItemOrderComparator(0)).take(5)
            (activity.mViewBind as ActivityCustomizeBinding).themeRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            (activity.mViewBind as ActivityCustomizeBinding).themeRecyclerView.adapter = ThemePreviewAdapter(themeList)
            (activity.mViewBind as ActivityCustomizeBinding).themeRecyclerView.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), false))
        }
    }
}
