package callback

import com.chad.library.adapter.base.listener.OnItemClickListener

/** A tap on an adapter row. */
typealias Callback2 = OnItemClickListener
