package com.soltetix.architecture.callback.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData of Boolean whose value reads false until one is set. */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
