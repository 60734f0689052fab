package com.soltetix.architecture.base

import android.app.Application
import android.content.Context

/** The application and the context the app reads its resources through (it follows the language). */
class ContextUtils {
    companion object {
        @get:JvmName("app")
        lateinit var app: Application
            private set

        @get:JvmName("context")
        lateinit var context: Context
            private set

        @JvmStatic
        fun getApp(): Application = app

        @JvmStatic
        fun getContext(): Context = context

        /** The application; a context derived from it (a language change hands one over) is not kept: the change
         *  updates the application's own resources, which later changes start from. */
        @JvmStatic
        fun initContext(base: Context) {
            if (base is Application) {
                app = base
                context = base
            }
        }
    }
}
