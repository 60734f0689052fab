package com.soltetix.customize.business.color;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.architecture.callback.livedata.BooleanLiveData;
import com.soltetix.customize.data.model.color.ColorEntity;

/**
 * previewColor and selectedColor start null and are plain fields, so changing them notifies no
 * observer.
 */
public final class ColorViewModel extends BaseViewModel {

    public final MutableLiveData colorList = new MutableLiveData();
    public final MutableLiveData colorSelection = new MutableLiveData();
    public final BooleanLiveData colorSaved = new BooleanLiveData();
    public ColorEntity previewColor;
    public ColorEntity selectedColor;

}
