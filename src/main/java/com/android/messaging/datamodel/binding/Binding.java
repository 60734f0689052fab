package com.android.messaging.datamodel.binding;

/** A binding to one piece of data at a time; bind, then unbind when the owner goes away. */
public class Binding<T extends BindableData> extends BindingBase<T> {
    private T mData;

    Binding(final Object owner) {
        super(owner);
    }

    public T getData() {
        ensureBound();
        return mData;
    }

    public boolean isBound() {
        return mData != null && mData.isBound(mBindingId);
    }

    public void bind(final T data) {
        if (data == null || isBound()) {
            throw new IllegalStateException("Binding " + mBindingId + " cannot bind " + data);
        }
        data.bind(mBindingId);
        mData = data;
    }

    public void unbind() {
        ensureBound();
        mData.unbind(mBindingId);
        mData = null;
    }

    /** Fails unless something is bound. */
    public void ensureBound() {
        if (!isBound()) {
            throw new IllegalStateException("Binding " + mBindingId + " is not bound");
        }
    }

    /** Fails unless this very data is bound. */
    public void ensureBound(final T data) {
        ensureBound();
        if (mData != data) {
            throw new IllegalStateException("Binding " + mBindingId + " holds other data");
        }
    }
}
