package colorpicker

import android.view.View
import com.soltetix.architecture.base.adapter.recycler.BaseBindingAdapter
import com.soltetix.customize.business.bubble.color.CommonColorFragment

/** A tap on a colour of the common colour grid picks that colour. */
class ColorItemClickAction(private val fragment: CommonColorFragment) :
    BaseBindingAdapter.OnRecyclerViewItemClickListener<Int> {

    override fun onItemClick(view: View, viewType: Int, data: Int, position: Int) {
        fragment.mColorSelectListener?.onColorSelected(data)
    }
}
