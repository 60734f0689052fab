package com.android.messaging.datamodel.binding;

import java.util.concurrent.atomic.AtomicLong;

/** The tie between an owner and the data it shows; the id tells this tie from earlier ones. */
public abstract class BindingBase<T extends BindableData> {
    private static final AtomicLong sBindingIdCounter = new AtomicLong();

    protected final String mBindingId;

    protected BindingBase(final Object owner) {
        mBindingId = Integer.toHexString(System.identityHashCode(owner)) + ":"
                + sBindingIdCounter.incrementAndGet();
    }

    public static <T extends BindableData> Binding<T> createBinding(final Object owner) {
        return new Binding<T>(owner);
    }

    public String getBindingId() {
        return mBindingId;
    }
}
