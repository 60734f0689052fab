/*
 * SDK level checks against the running device, each returning whether Build.VERSION.SDK_INT is at
 * least the named release. The ChecksSdkIntAtLeast annotations let lint treat code guarded by
 * these calls as safe to use newer APIs. All methods are static and independent of one another, so
 * they can be called in any order from any thread.
 */
package com.soltetix.architecture.util;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * AndroidVersion
 */
public final class AndroidVersion {

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    public static boolean hasM() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public static boolean hasN() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Performs the same check as hasN.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    public static boolean isNougat() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static boolean hasO() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
    public static boolean isO() {

        return true;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
    public static boolean hasQ() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    public static boolean hasR() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
    public static boolean hasS() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    public static boolean hasT() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Newest level checked here; on any older device this returns false.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static boolean hasU() {

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /**
     * Holds no state; every check is a static method that does not need this instance.
     */
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    private AndroidVersion() {

    }
}
