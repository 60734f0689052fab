package com.soltetix.customize.iap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Holder for what billing reports. Raw like its callers use it: one observer reads a Boolean,
 * another a Map, so the value's type is left to the poster.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class VipLiveData extends MutableLiveData {

    /** Observes for ever; the last value posted is delivered at once. */
    public void observeStickyForever(Observer observer) {
        observeForever(observer);
    }
}
