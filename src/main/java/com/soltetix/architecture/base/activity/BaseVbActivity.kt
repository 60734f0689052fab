package com.soltetix.architecture.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import applock.AppLockProvider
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

    /** While the app lock is locked, its lock screen comes before this screen. */
    override fun onStart() {
        super.onStart()
        AppLockProvider.appLockManager(this).verifyIfLocked(this)
    }

    /** Status bar and window set-up, after the content is set. */
    open fun initWindow() {}

    abstract fun initView(savedInstanceState: Bundle?)

    /** Makes [toolbar] the action bar with an up button; [title] and background [color] when given. */
    @JvmOverloads
    fun setupToolbar(toolbar: Toolbar, title: String? = null, color: Int? = null) {
        if (color != null) toolbar.setBackgroundColor(color)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (title != null) supportActionBar?.title = title
    }

    /** Hides the action bar's own title (screens that show their own title views). */
    fun hideToolbarTitle() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /** Tints the toolbar's navigation (up) icon. */
    fun setIndicatorButtonColor(toolbar: Toolbar, color: Int) {
        toolbar.navigationIcon?.mutate()?.setTint(color)
    }
}
