/*
 * Keeps the font size list in one raw, untyped LiveData for observers to read.
 */
package com.soltetix.customize.business.font.size;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;

public final class FontSizeViewModel extends BaseViewModel {

    public final MutableLiveData fontSizeList = new MutableLiveData();

}
