package styles

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import app.customize.ThemeHolder

/**
 * Gives a list the theme's look: the given over-scroll mode (0, OVER_SCROLL_ALWAYS, in the
 * callers) with the edge glow in the theme colour.
 */
object ViewStyles {
    @JvmStatic
    fun styleRecyclerView(recyclerView: RecyclerView, overScrollMode: Int) {
        recyclerView.overScrollMode = overScrollMode
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                EdgeEffect(view.context).apply { color = ThemeHolder.themeColor }
        }
    }
}
