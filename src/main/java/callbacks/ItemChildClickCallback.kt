package callbacks

import com.chad.library.adapter.base.listener.OnItemChildClickListener

/** A click on a child view of a list item, as the list adapter reports it. */
fun interface ItemChildClickCallback : OnItemChildClickListener
