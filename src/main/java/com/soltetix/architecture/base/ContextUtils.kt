package com.soltetix.architecture.base

import android.app.Application
import android.content.Context

/** The application and the context the app reads its resources through (it follows the language). */
class ContextUtils {
    companion object {
        @JvmStatic
        lateinit var app: Application
            private set

        @JvmStatic
        lateinit var context: Context
            private set

        /** First call: the application; later calls (language change) replace the context only. */
        @JvmStatic
        fun initContext(base: Context) {
            if (base is Application) {
                app = base
            }
            context = base
        }
    }
}
