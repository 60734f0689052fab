/*
 * Keeps the bubble list in one raw, untyped LiveData for observers to read.
 */
package com.soltetix.customize.business.bubble;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;

public final class BubbleListViewModel extends BaseViewModel {

    public final MutableLiveData bubbleList = new MutableLiveData();

}
