/*
 * Static checks that throw AssertionError when a condition fails. Each check funnels into fail, so
 * every failure is the same unchecked Error. RunsOnMainThread has source retention, so it only
 * documents intent and does nothing at run time.
 */
package com.android.messaging.util;

import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Checks of the app's own invariants; a broken one throws. */
public final class Assert {

    /** Marks a method that must be called on the main thread. */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    public @interface RunsOnMainThread {
    }

    /**
     * The class holds only static checks, so it cannot be instantiated.
     */
    private Assert() {
    }

    public static void isTrue(final boolean condition) {
        if (!condition) {
            fail("Expected condition to be true");
        }
    }

    public static void isFalse(final boolean condition) {
        if (condition) {
            fail("Expected condition to be false");
        }
    }

    public static void notNull(final Object object) {
        if (object == null) {
            fail("Expected value to be non-null");
        }
    }

    public static void isNull(final Object object) {
        if (object != null) {
            fail("Expected value to be null");
        }
    }

    public static void isMainThread() {
        // Looper.myLooper() is null on a thread that has no looper, so such threads fail the check
        // too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fail("Not on the main thread");
        }
    }

    public static void fail(final String message) {
        // AssertionError is an Error, so catch (Exception) blocks do not swallow it.
        throw new AssertionError(message);
    }
}
