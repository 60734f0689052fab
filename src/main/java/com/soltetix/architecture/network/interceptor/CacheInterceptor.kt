package com.soltetix.architecture.network.interceptor

import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.network.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(var day: Int = 7) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isNetworkAvailable(ContextUtils.context)) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build()
        }
        var response = chain.proceed(request)
        if (!NetworkUtil.isNetworkAvailable(ContextUtils.context)) {
            // One hour, 3600 seconds.
            val maxAge = 60 * 60
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=$maxAge")
                    .build()
        } else {
            // Seconds per day times day; the default of 7 gives 604800.
            val maxStale = 60 * 60 * 24 * day
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                    .build()
        }
        return response
    }
}
