package com.soltetix.architecture.base.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the screens' view models. */
open class BaseViewModel : ViewModel()
