/*
 * Holds the font screen's state: the current fontName, fontSize and fontPath choices, the stored
 * FontEntity they are compared against, and the LiveData values the activity observes.
 */
package com.soltetix.customize.business.font

import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.callback.livedata.BooleanLiveData
import com.soltetix.customize.data.model.font.FontEntity

class FontViewModel : BaseViewModel() {

    var fontName: String? = null
    var fontSize: String? = null
    var fontPath: String? = null

    var fontEntity: FontEntity? = null

    val entityLiveData: MutableLiveData<FontEntity> = MutableLiveData()
    val typefaceLiveData: MutableLiveData<Typeface> = MutableLiveData()
    val saveResultLiveData: BooleanLiveData = BooleanLiveData()

    /**
     * Any one of the three fields differing from fontEntity counts as a change, while null on both
     * sides counts as equal. Throws NullPointerException while fontEntity is still null.
     */
    fun hasChanges(): Boolean {
        return fontName != fontEntity!!.fontName
                || fontSize != fontEntity!!.fontSize
                || fontPath != fontEntity!!.fontPath
    }
}
