/*
 * Puts a loaded theme list into the view model's themes LiveData.
 */
package com.calvofen.sms.messenger.messages.setup

import com.soltetix.customize.data.model.theme.ThemeEntity

class ThemeListCallback(val viewModel: ThemeSetupViewModel) : (List<ThemeEntity>) -> Unit {
    override fun invoke(themes: List<ThemeEntity>) {
        viewModel.themesLiveData.value = themes
    }

}
