package com.soltetix.architecture.base

import android.app.Application
import android.content.Context

/** The application and the context the app reads its resources through (it follows the language). */
class ContextUtils {
    companion object {
        @get:JvmName("app")
        lateinit var app: Application
            private set

        /** The application: a language change updates its own resources, which later changes start from. */
        @get:JvmName("context")
        val context: Context
            get() = app

        @JvmStatic
        fun getApp(): Application = app

        @JvmStatic
        fun getContext(): Context = context

        /** Keeps the application; a context derived from it (a language change hands one over) is not kept. */
        @JvmStatic
        fun initContext(base: Context) {
            if (base is Application) {
                app = base
            }
        }
    }
}
