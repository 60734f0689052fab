/*
 * Gives a fragment a view model from its own ViewModelProvider, looked up by the subclass's
 * BaseViewModel type argument, and runs createObserver through the base view-creation hook.
 */
package com.soltetix.architecture.base.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.soltetix.architecture.base.typeArgument
import com.soltetix.architecture.base.viewmodel.BaseViewModel

/** A [BaseFragment] with a view model ([mViewModel]) of its type argument. */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass must name a concrete BaseViewModel class, otherwise typeArgument throws
        // IllegalStateException here.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>]
    }

    /**
     * This places createObserver after initView and before initData, each time the view is
     * created.
     */
    override fun onViewReady() {
        createObserver()
    }

    abstract fun createObserver()

    companion object {
        @JvmStatic
        fun runPostedTask(fragment: BaseVmFragment<*>) {
            BaseFragment.runPostedTask(fragment)
        }
    }
}
