/*
 * Keeps the language saved in MultiLanguageUtility and the user's current pick, which starts equal
 * to the saved one. On creation, it builds the language list on the IO dispatcher with only the
 * saved language marked as selected, then publishes the list for the activity to show.
 */
package com.calvofen.sms.messenger.messages.language

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltetix.architecture.language.LanguageEntity
import com.soltetix.architecture.language.MultiLanguageUtility
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeLanguageViewModel(context: Application) : AndroidViewModel(context) {

    val savedLanguageType = MultiLanguageUtility.getInstance()!!.getSaveLanguageType()
    var selectedLanguageType = savedLanguageType

    /**
     * Starts as an empty list, so observers get an empty screen until loading finishes.
     */
    val languages = MutableLiveData<List<LanguageEntity>?>(ArrayList())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val languages = mutableListOf<LanguageEntity>()
            MultiLanguageUtility.getInstance()!!.getSupportLanguage().values.forEach { entity ->
                languages.add(
                    LanguageEntity(
                        entity.type,
                        entity.locale,
                        entity.name,
                        savedLanguageType == entity.type
                    )
                )
            }
            // postValue is needed because this runs off the main thread.
            this@ChangeLanguageViewModel.languages.postValue(languages)
        }
    }

}
