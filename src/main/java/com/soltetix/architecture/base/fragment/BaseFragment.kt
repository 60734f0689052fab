package com.soltetix.architecture.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A fragment that loads its data the first time it is resumed ([lazyLoadData]). */
abstract class BaseFragment : Fragment() {

    lateinit var mActivity: AppCompatActivity

    private val handler = Handler(Looper.getMainLooper())
    private var isFirst = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        initView(savedInstanceState)
        onViewReady()
        initData()
    }

    /** Hook for the subclasses in this package, between initView and initData. */
    internal open fun onViewReady() {}

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            handler.post { runPostedTask(this) }
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    open fun initData() {}

    companion object {
        /** The posted first-resume work: loads the data once. */
        @JvmStatic
        fun runPostedTask(fragment: BaseFragment) {
            if (fragment.isFirst) {
                fragment.lazyLoadData()
                fragment.isFirst = false
            }
        }
    }
}
