/*
 * Combines the view-model fragment with a ViewBinding view, so both type arguments are resolved
 * reflectively from the subclass.
 */
package com.soltetix.architecture.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.inflateBinding
import com.soltetix.architecture.base.viewmodel.BaseViewModel

/** A [BaseVmFragment] whose view is the binding given as its second type argument. */
abstract class BaseVmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mViewBind: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // typeArgument filters by ViewBinding, so the view-model argument that comes first is
        // skipped.
        mViewBind = inflateBinding(javaClass, inflater, container, false)
        return mViewBind.root
    }
}
