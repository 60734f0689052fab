package com.soltetix.architecture.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.inflateBinding

/** An activity whose content is the binding given as its type argument ([mViewBind]). */
abstract class BaseVbActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBind: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBind = inflateBinding(javaClass, layoutInflater, null, false)
        setContentView(mViewBind.root)
        initWindow()
        initView(savedInstanceState)
    }

    /** Status bar and window set-up, after the content is set. */
    open fun initWindow() {}

    abstract fun initView(savedInstanceState: Bundle?)
}
