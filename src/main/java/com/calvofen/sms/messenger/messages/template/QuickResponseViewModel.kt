/*
 * Holds the template screen's state as two LiveData values and starts its background work. Each
 * call passes an action together with a success callback and an error callback to launch, and the
 * callbacks update that state.
 */
package com.calvofen.sms.messenger.messages.template

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.architecture.ext.launch
import state.UiResourceState

class QuickResponseViewModel : BaseViewModel() {
    /**
     * Receives the loaded template list, or a failed state, from the load callbacks.
     */
    val templatesState = MutableLiveData<UiResourceState>()
    val operationState = MutableLiveData<Boolean>()

    fun loadTemplates(context: Context) {
        launch(
            LoadTemplatesAction(context),
            PublishTemplatesCallback(this),
            PublishLoadErrorCallback(this)
        )
    }
    /**
     * The success callback receives the context as well as the view model, unlike the load path.
     */
    fun deleteTemplate(context: Context, template: QuickResponseEntity) {
        launch(
            DeleteTemplateAction(template),
            ReloadTemplatesAfterUpdate(this, context),
            SetUpdateErrorFlag(this)
        )
    }
}
