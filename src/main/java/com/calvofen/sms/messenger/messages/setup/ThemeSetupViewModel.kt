/*
 * Loads the theme list and saves a chosen theme, reporting results through LiveData. Each call
 * passes launch three blocks: the work, a handler for its result and a failure block. applyTheme
 * stores the theme, reloads the theme holder, marks setup as done, then switches day or night mode
 * and posts success; a failure posts false instead.
 */
package com.calvofen.sms.messenger.messages.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.messaging.Factory
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.ext.launch
import com.soltetix.customize.data.model.theme.ThemeEntity
import app.customize.ThemeHolder
import state.UiResourceState
import app.util2.CommonUtils

class ThemeSetupViewModel : BaseViewModel() {
    val themesLiveData = MutableLiveData<List<ThemeEntity>>()
    val saveResultLiveData = MutableLiveData<UiResourceState>()

    fun applyTheme(theme: ThemeEntity, context: Context) {
        launch({
            CommonUtils.applyTheme(theme)
            ThemeHolder.loadTheme(context)
            // Marks setup as done before the day or night mode switch runs.
            Factory.get().settingPrefs.putBoolean("pref_key_sms_message_setup", true)
            true
        }, {
            // The theme's darkMode flag decides which mode the app switches to.
            if (theme.darkMode) {
                ApplicationDelegate.switchDarkMode(context)
            } else {
                ApplicationDelegate.switchLightMode(context)
            }
            saveResultLiveData.value = UiResourceState(true)
        }, {
            saveResultLiveData.value = UiResourceState(false)
        })

    }

    fun themeList() {
        launch({
            CommonUtils.getSortedThemes()
        }, {
            // On failure nothing is posted, so the activity never builds its pager.
            themesLiveData.value = it
        }, {
        })
    }

}
