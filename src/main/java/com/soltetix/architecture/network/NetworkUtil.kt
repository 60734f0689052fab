/*
 * Reports connectivity from the active network info; a missing service or no active network reads
 * as offline.
 */
package com.soltetix.architecture.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    /** True while the active network is connected. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
