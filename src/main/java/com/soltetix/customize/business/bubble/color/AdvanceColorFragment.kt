/*
 * Hosts a free-form colour picker with an alpha slider and forwards every colour change to
 * whichever ColorSelectListener is set at that moment; with none set, changes are dropped.
 */
package com.soltetix.customize.business.bubble.color

import android.os.Bundle
import app.ringtone.ColorSelectListener
import com.soltetix.architecture.base.fragment.BaseVbFragment
import com.soltetix.customize.business.ringtone.list.ActivityResultDelegate
import com.soltetix.customize.databinding.FragmentColorAdvanceBinding

class AdvanceColorFragment : BaseVbFragment<FragmentColorAdvanceBinding>() {

    var mColorSelectListener: ColorSelectListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.colorPickerView.setSliderTrackerColor(-1)
        mViewBind.colorPickerView.setBorderColor(-1)
        mViewBind.colorPickerView.setAlphaSliderVisible(true)
        mViewBind.colorPickerView.setOnColorChangedListener { mColorSelectListener?.onColorSelected(it) }
    }

    /**
     * The listener is read on each change, so setting it later affects only changes made after
     * that point.
     */
    fun setColorSelectListener(listener: ColorSelectListener) {
        mColorSelectListener = listener
    }

    override fun lazyLoadData() {
    }
}
