package app.lock

import androidx.recyclerview.widget.RecyclerView
import styles.ViewStyles

/** The list styling of the popup message screens. */
object AppLockProvider {
    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, overScrollMode: Int) =
        ViewStyles.styleRecyclerView(recyclerView, overScrollMode)
}
