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
        launch(onRequest = {
            CommonUtils.applyTheme(theme)
            ThemeHolder.loadTheme(context)
            Factory.get().settingPrefs.putBoolean("pref_key_sms_message_setup", true)
            true
        }, onSuccess = {
            if (theme.getAppTheme() == APP_THEME_DARK) {
                ApplicationDelegate.switchDarkMode(context)
            } else {
                ApplicationDelegate.switchLightMode(context)
            }
            saveResultLiveData.value = UiResourceState(true)
        }, onError = {
            saveResultLiveData.value = UiResourceState(false)
        })

    }

    fun themeList() {
        launch(onRequest = {
            CommonUtils.getSortedThemes()
        }, onSuccess = {
            themesLiveData.value = it
        }, onError = {
        })
    }

}
