/*
 * View model with one untyped MutableLiveData, locationResult, that publishes a lookup result to
 * observers.
 */
package com.calvofen.sms.messenger.messages.numberlocation;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;

public final class NumberViewModel extends BaseViewModel {

    public final MutableLiveData locationResult = new MutableLiveData();
}
