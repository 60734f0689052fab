/*
 * Screen with the size seek bar. The lazy load runs the saved-entity supplier through the view
 * model's launch, and the setter posts the result to fontSizeList. The observer registered in
 * createObserver then configures the seek bar from it. Progress changes go through
 * FontSizeDelegate to fontSizeListener, which may be null.
 */
package com.soltetix.customize.business.font.size

import android.os.Bundle
import androidx.lifecycle.Observer
import com.soltetix.architecture.base.fragment.BaseVmVbFragment
import com.soltetix.architecture.ext.launch
import com.soltetix.customize.databinding.FragmentFontSizeBinding

class FontSizeFragment : BaseVmVbFragment<FontSizeViewModel, FragmentFontSizeBinding>() {
    var fontSizeListener: FontSizeListener? = null

    override fun createObserver() {
        mViewModel.fontSizeList.observe(
            this,
            Observer(ApplyFontSizeConfig(this)),
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.bubbleSeekBar
            .setOnProgressChangedListener(FontSizeDelegate(this))
    }

    override fun lazyLoadData() {
        mViewModel.launch(
            FontEntityDefaultSupplier,
            FontSizeValueSetter(mViewModel),
            IgnoreErrorHandler,
        )
    }

    fun setOnFontSizeListener(listener: FontSizeListener) {
        this.fontSizeListener = listener
    }
}
