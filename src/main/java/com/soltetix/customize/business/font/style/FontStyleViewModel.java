/*
 * Loads the bundled font list through the base view model's launch helper and publishes it on
 * fontStyleList.
 */
package com.soltetix.customize.business.font.style;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.architecture.ext.BaseViewModelExtKt;
import com.soltetix.customize.business.font.FontTypefaces;
import com.soltetix.customize.data.model.font.FontEntity;

import java.util.List;

import kotlin.Unit;

public final class FontStyleViewModel extends BaseViewModel {

    public final MutableLiveData<List<FontEntity>> fontStyleList = new MutableLiveData<>();

    /** Publishes the bundled font styles on fontStyleList. */
    public void loadFontStyleList() {
        // FontTypefaces.defaultFonts produces the list; the failure lambda does nothing, so on
        // error fontStyleList keeps its previous value.
        BaseViewModelExtKt.launch(this, FontTypefaces::defaultFonts, fonts -> {
            fontStyleList.setValue(fonts);
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
    }
}
