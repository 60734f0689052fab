package com.calvofen.sms.messenger.messages.applock

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.auth.AuthPromptHost
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.dialog.DialogClickListener
import com.android.messaging.R
import com.android.messaging.databinding.DialogSecurityBinding
import com.calvofen.sms.messenger.messages.applock.tab.PasswordAppLockLayout
import com.calvofen.sms.messenger.messages.applock.widget.MyDialogViewPager
import com.google.android.material.tabs.TabLayout
import com.soltetix.architecture.util.isBiometricAvailable

/**
 * The app lock dialog: pattern ("password"), number pad and, where the device has one, biometric
 * pages under tabs. type is the stored protection type (the page to confirm with), or -1 when
 * protection is off and the user picks one. listener gets (hash, type, success) once.
 */
class PasswordDialog(
    activity: Activity,
    val password: String,
    type: Int,
    val listener: (String, Int, Boolean) -> Unit,
) {
    var dialog: AlertDialog? = null
    private val binding = DialogSecurityBinding.inflate(activity.layoutInflater)
    val viewPager: MyDialogViewPager = binding.dialogTabViewPager

    init {
        val pages = mutableListOf(R.layout.tab_pattern, R.layout.tab_pin)
        val titles = mutableListOf(R.string.app_lock_password, R.string.app_lock_number_pad)
        if (isBiometricAvailable(activity)) {
            pages += R.layout.tab_biometric_id
            titles += R.string.open_biometric_dialog
        }
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                activity.layoutInflater.inflate(pages[position], container, false).also {
                    container.addView(it)
                    (it as PasswordAppLockLayout).initTab(password, { hash, type -> onResult(hash, type, true) },
                        (activity as? FragmentActivity)?.let { host -> AuthPromptHost(host) }, false)
                }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val tabs = binding.dialogTabLayout
        titles.forEach { tabs.addTab(tabs.newTab().setText(it), false) }
        val onTab = TabSelectedHandler(this, binding)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = onTab(tab)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val selectTab = TabSelector(binding)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
        if (type >= 0) {
            // Protection is on: it is confirmed with the stored type only.
            tabs.visibility = View.GONE
            viewPager.allowSwiping = false
            viewPager.setCurrentItem(type.coerceAtMost(pages.size - 1), false)
        }
        tabs.getTabAt(viewPager.currentItem)?.select()
        val refresh = SecurityDialogRefreshAction(this)
        viewPager.post { refresh() }

        val alertDialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .setNegativeButton(android.R.string.cancel, DialogClickListener(this, 3))
            .setOnCancelListener(DialogCancelListener(this))
            .create()
        DialogAssigner(this)(alertDialog)
        alertDialog.show()
    }

    /** Re-measures the pager, which takes the height of its pages, after a page change. */
    fun refresh() {
        viewPager.requestLayout()
    }

    /** Reports the result once and closes the dialog on success. */
    fun onResult(hash: String, type: Int, success: Boolean) {
        listener(hash, type, success)
        if (success) dialog?.dismiss()
    }
}
