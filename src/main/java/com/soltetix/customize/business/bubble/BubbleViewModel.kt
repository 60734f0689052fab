/*
 * Holds the bubble choice both as loaded and as currently edited, and reports unsaved changes by
 * comparing the two.
 */
package com.soltetix.customize.business.bubble

import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.callback.livedata.BooleanLiveData
import com.soltetix.customize.data.model.bubble.BubbleEntity

class BubbleViewModel : BaseViewModel() {

    // 原始值
    var originalBubble: BubbleEntity? = null
    var originalIndex: Int = 0

    // 当前值
    var currentBubble: BubbleEntity? = null
    var currentIndex: Int = 0

    val saveEvent: BooleanLiveData = BooleanLiveData()
    val styleEvent: MutableLiveData<BubbleEntity?> = MutableLiveData()

    /**
     * Compares bubbles by key, plus the index; a null bubble on only one side counts as a change.
     */
    fun hasChanges(): Boolean {
        return currentBubble?.key != originalBubble?.key || currentIndex != originalIndex
    }
}
