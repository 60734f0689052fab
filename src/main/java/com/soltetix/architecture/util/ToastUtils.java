/*
 * Static helpers that show a toast immediately with a long or short duration, from either a
 * literal string or a string resource id.
 */
package com.soltetix.architecture.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐丝
 */
public final class ToastUtils {

    /**
     * 长时间弹吐丝
     *
     * @param context  上下文
     * @param text     内容
     */
    public static void showLongToast(Context context, String text) {

        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {

        // The resource id is resolved here rather than passed straight to makeText; when the
        // context or its resources are null, the toast text becomes null instead of a lookup being
        // attempted.
        Toast.makeText(context, (context == null || context.getResources() == null) ? null : context.getResources().getString(resId), Toast.LENGTH_LONG).show();
    }

    /**
     * 短时间弹吐丝
     *
     * @param context  上下文
     * @param text     内容
     */
    public static void showShortToast(Context context, String text) {

        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(Context context, int resId) {

        // Uses the same null guard as the long variant, differing only in the duration constant
        // passed.
        Toast.makeText(context, (context == null || context.getResources() == null) ? null : context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }

    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {

    }
}
