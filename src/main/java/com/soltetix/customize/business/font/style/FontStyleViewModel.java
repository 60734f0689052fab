package com.soltetix.customize.business.font.style;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;

public final class FontStyleViewModel extends BaseViewModel {

    /**
     * Final, so observers keep receiving the same font style list.
     */
    public final MutableLiveData fontStyleList = new MutableLiveData();

}
