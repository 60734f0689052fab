package com.google.common.base;

import app.shimmer.MultiTypeHolder;

/**
 * A value node of the to-string chain that app.shimmer.MultiTypeHolder (type 13) walks: a type-12
 * node whose value is always printed.
 */
public final class v_2 extends MultiTypeHolder {
    public v_2() {
        super(12);
    }
}
