package com.google.common.collect;

import java.util.function.Consumer;

/**
 * Consumer picked by a selector; its callers (the ads consent flow) pass 1: run the pending
 * Runnable it is handed.
 */
public final class U_2 implements Consumer<Object> {

    public final int selector;

    public U_2(int selector) {
        this.selector = selector;
    }

    @Override
    public void accept(Object value) {
        ((Runnable) value).run();
    }
}
