package com.calvofen.sms.messenger.messages.block

import androidx.lifecycle.Observer

/**
 * An [Observer] that hands each value to a function. [code] is the number the callers pass, kept
 * as given.
 */
class FunctionObserver<T>(private val function: (T) -> Unit, val code: Int) : Observer<T> {

    constructor(function: (T) -> Unit) : this(function, 0)

    override fun onChanged(value: T) {
        function(value)
    }
}
