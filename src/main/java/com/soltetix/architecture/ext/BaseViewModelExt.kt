package com.soltetix.architecture.ext

import androidx.lifecycle.viewModelScope
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread in the view model's scope, then hands its result to [success]
 * or its exception to [error] on the main thread.
 */
fun <T> BaseViewModel.launch(block: () -> T, success: (T) -> Unit, error: (Throwable) -> Unit = {}) {
    viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { success(it) }
            .onFailure { error(it) }
    }
}
