/*
 * Inflates the fragment's view from the ViewBinding class that a subclass names as its type
 * argument, found by walking up from the runtime class.
 */
package com.soltetix.architecture.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.inflateBinding

/** A [BaseFragment] whose view is the binding given as its type argument ([mViewBind]). */
abstract class BaseVbFragment<VB : ViewBinding> : BaseFragment() {

    lateinit var mViewBind: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attach is false because the fragment manager adds the returned root to the container
        // itself.
        mViewBind = inflateBinding(javaClass, inflater, container, false)
        return mViewBind.root
    }

    companion object {
        /**
         * Java-callable entry that runs the base class's first-resume loading for this fragment.
         */
        @JvmStatic
        fun runPostedTask(fragment: BaseVbFragment<*>) {
            BaseFragment.runPostedTask(fragment)
        }
    }
}
