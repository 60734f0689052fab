/*
 * Adds a view model to the binding activity, obtained from the activity's own ViewModelProvider by
 * the subclass's BaseViewModel type argument.
 */
package com.soltetix.architecture.base.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.typeArgument
import com.soltetix.architecture.base.viewmodel.BaseViewModel

/** A [BaseVbActivity] with a view model ([mViewModel]) of the first type argument. */
abstract class BaseVmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVbActivity<VB>() {

    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate because the base onCreate calls initView, which may
        // already use mViewModel.
        mViewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseViewModel::class.java) as Class<VM>]
        super.onCreate(savedInstanceState)
        // Observers and listeners are wired only after initView has run.
        createObserver()
        initListener()
    }

    abstract fun createObserver()

    open fun initListener() {}
}
