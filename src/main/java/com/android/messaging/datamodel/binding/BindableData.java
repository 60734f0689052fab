package com.android.messaging.datamodel.binding;

/**
 * Data that one owner (a fragment, an activity) binds to for a while; when it is unbound it stops
 * listening, so late loader callbacks check isBound(bindingId) and are dropped.
 */
public abstract class BindableData {
    private String mBindingId;

    /** Called when the binding is released: stop loaders and drop listeners. */
    protected abstract void unregisterListeners();

    public void bind(final String bindingId) {
        if (mBindingId != null) {
            throw new IllegalStateException("Already bound to " + mBindingId);
        }
        mBindingId = bindingId;
    }

    public void unbind(final String bindingId) {
        if (bindingId == null || !bindingId.equals(mBindingId)) {
            throw new IllegalStateException("Not bound to " + bindingId);
        }
        unregisterListeners();
        mBindingId = null;
    }

    public boolean isBound(final String bindingId) {
        return bindingId != null && bindingId.equals(mBindingId);
    }
}
