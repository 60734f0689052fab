package com.calvofen.sms.messenger.messages.setdefault

import android.view.LayoutInflater
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.soltetix.architecture.base.dialog.BaseDialogFragment

/** A dialog that shows one of the bundled pages (assets) over the set-default screen. */
abstract class AssetPageDialog(private val page: String) : BaseDialogFragment<ViewBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater): ViewBinding {
        val webView = WebView(inflater.context)
        webView.loadUrl("file:///android_asset/$page")
        return ViewBinding { webView }
    }

    override fun getDialogWidth(): Int = getScreenWidth(requireContext()) * 9 / 10

    override fun getDialogHeight(): Int = getScreenHeight(requireContext()) * 7 / 10

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager)
    }
}
