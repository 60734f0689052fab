// Stand-in for Firebase's executors registrar (com.google.firebase:firebase-common, not served here): the four
// factory methods the app's component factory calls, each giving one shared executor.
package com.google.firebase.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.components.ComponentContainer;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorsRegistrar {
    private static ExecutorService background;
    private static ExecutorService lite;
    private static ExecutorService blocking;
    private static Executor ui;

    /** Background executor: CPU-bound work. */
    public static synchronized ExecutorService a(ComponentContainer container) {
        if (background == null) {
            background = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return background;
    }

    /** Blocking executor: IO work. */
    public static synchronized ExecutorService d(ComponentContainer container) {
        if (blocking == null) {
            blocking = Executors.newCachedThreadPool();
        }
        return blocking;
    }

    /** Lite executor: short tasks. */
    public static synchronized ExecutorService e(ComponentContainer container) {
        if (lite == null) {
            lite = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()));
        }
        return lite;
    }

    /** UI executor: the main thread. */
    public static synchronized Executor g(ComponentContainer container) {
        if (ui == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            ui = handler::post;
        }
        return ui;
    }
}
