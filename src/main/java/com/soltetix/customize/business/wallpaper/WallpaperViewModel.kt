/*
 * Holds the wallpaper editor's state and starts its loads and saves. Each load or save passes a
 * task plus success and error callbacks to launch, and those callbacks write their results into
 * the LiveData fields here. For example, saveWallpaper ends with saveSuccess set to true or false.
 * currentUrl, savedUrl, the offsets and isModified together decide hasChanges().
 */
package com.soltetix.customize.business.wallpaper

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.ext.launch
import state.UiResourceState
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import app.wallpaper.WallpaperSaveType
import com.soltetix.customize.business.wallpaper.WallpaperType

class WallpaperViewModel : BaseViewModel() {

    val imageEvent: MutableLiveData<Boolean> = MutableLiveData()

    var currentUrl: String = ""

    var savedUrl: String = ""

    /**
     * When a wallpaper is saved, this value's ordinal is stored as the entity's saveType.
     */
    var imageSource: WallpaperType = WallpaperType.TYPE_PICTURE
    var offsetX: Int = 0
    var offsetY: Int = 0
    var rotation: Int = 0
    /**
     * Decides whether WallpaperSaveTask records the saved file for the home screen or for chats.
     */
    var wallpaperType = WallpaperSaveType.TYPE_HOME

    val wallpaperEntity: MutableLiveData<WallpaperEntity?> = MutableLiveData()

    var isModified: Boolean = false

    /**
     * Returns true when the URL differs from the saved one, either offset is nonzero, or
     * isModified is set. For example, offsetX 5 with equal URLs counts as a change. rotation is
     * not considered.
     */
    fun hasChanges(): Boolean {
        return currentUrl != savedUrl || offsetX != 0 || offsetY != 0 || isModified
    }

    val loadingState: MutableLiveData<UiResourceState> = MutableLiveData()
    val errorMessage: MutableLiveData<UiResourceState> = MutableLiveData()
    val saveSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var bubble: BubbleEntity? = null

    /** Loads the saved home or chat wallpaper into wallpaperEntity (null when none is saved). */
    fun loadWallpaperEntity(saveType: WallpaperSaveType, conversationId: String?) {
        // A null conversationId is passed on as an empty string.
        launch(LoadWallpaperEntity(this, saveType, conversationId.orEmpty()), EntityLiveDataSetter(this), IgnoreErrorHandler)
    }

    fun loadColorList(context: Context) {
        launch(LoadSolidColorList(context), ColorWallpaperResultSetter(this), ColorWallpaperErrorHandler(this))
    }

    fun loadGradientList() {
        launch(LoadGradientList, GradientWallpaperResultSetter(this), GradientWallpaperErrorHandler(this))
    }

    /** Reads the conversation's bubble and transparency, then raises imageEvent. */
    fun loadConversationWallpaperFlags(conversationId: String?) {
        launch(LoadConversationWallpaperFlags(this, conversationId.orEmpty()), WallpaperFlagSetter(this), WallpaperFlagErrorIgnorer)
    }

    /** Saves the bitmap as the wallpaper; saveSuccess tells the outcome. */
    fun saveWallpaper(context: Context, bitmap: Bitmap, conversationId: String?) {
        launch(WallpaperSaveTask(context, bitmap, this, conversationId), SaveSuccessHandler(this), SaveFailureHandler(this))
    }
}
