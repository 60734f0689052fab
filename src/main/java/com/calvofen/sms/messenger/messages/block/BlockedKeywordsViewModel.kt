/*
 * Holds the state of the blocked-keywords screen. loadKeywords fetches the filter list through
 * launch, caches it in keywords and publishes success or failure on keywordsState for the activity
 * to render. keywordCount is written by the activity.
 */
package com.calvofen.sms.messenger.messages.block

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.ext.launch
import state.UiResourceState

class BlockedKeywordsViewModel : BaseViewModel() {
    val keywordsState = MutableLiveData<UiResourceState>()
    val saveResult = MutableLiveData<Boolean>()
    var keywordCount: Int = 0

    var keywords: List<BlockedFilter>? = null

    fun loadKeywords(context: Context) {
        launch(
            {
                BlockedKeywordsManager.getFilterList()
            },
            { result ->
                keywords = result
                // The cache is set before posting, so an observer that reads keywords sees the
                // same list it was given.
                keywordsState.value = UiResourceState.success(result)
            },
            {
                keywordsState.value = UiResourceState.failure(it)
            }
        )
    }


}
