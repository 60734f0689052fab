/*
 * Handles a tap on a language row and records its type in the view model.
 */
package com.calvofen.sms.messenger.messages.language

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LanguageItemClickListener(private val adapter: ChangeLanguageAdapter,
                                private val position: Int,
                                private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        for (index in 0 until adapter.itemCount) {
            adapter.currentList[index].select = false
        }

        adapter.currentList[position].select = true
        // The flags change on the existing objects, so every row is rebound to refresh its radio
        // button.
        adapter.notifyDataSetChanged()

        adapter.viewModel.viewModelScope.launch {
            // The activity compares this value with the saved type when the user goes back.
            adapter.viewModel.selectedLanguageType = type
        }
    }
}
