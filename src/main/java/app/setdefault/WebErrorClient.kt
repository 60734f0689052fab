/*
 * WebView client that keeps the default error handling and also shows a short toast whenever a
 * load reports an error.
 */
package app.setdefault

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.android.messaging.BugleApplication
import com.android.messaging.R

class WebErrorClient : WebViewClient() {
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // The toast uses the application object as its context, so no activity reference is
        // needed.
        Toast.makeText(BugleApplication.getApplication(), R.string.webview_error_tip, Toast.LENGTH_SHORT).show()
    }
}
