package com.soltetix.customize.business.wallpaper

import androidx.lifecycle.MutableLiveData
import com.soltetix.architecture.base.viewmodel.BaseViewModel
import com.soltetix.customize.data.model.bubble.BubbleEntity
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import types.WallpaperSaveType
import types.WallpaperType

class WallpaperViewModel : BaseViewModel() {

    val imageEvent: MutableLiveData<Any> = MutableLiveData()

    /**
     * Compared with savedUrl in hasChanges. Both are set to the same value when a wallpaper loads.
     */
    var currentUrl: String = ""

    var savedUrl: String = ""

    var imageSource: WallpaperType = WallpaperType.TYPE_PICTURE
    var offsetX: Int = 0
    var offsetY: Int = 0
    var rotation: Int = 0
    var wallpaperType = WallpaperSaveType.TYPE_HOME

    val wallpaperEntity: MutableLiveData<WallpaperEntity?> = MutableLiveData()

    var modified: Boolean = false

    /**
     * An edit counts as unsaved for a changed URL, a nonzero offset or the modified flag. Rotation
     * and type are not checked.
     */
    fun hasChanges(): Boolean {
        return currentUrl != savedUrl || offsetX != 0 || offsetY != 0 || modified
    }

    val loadingState: MutableLiveData<Any> = MutableLiveData()
    val errorMessage: MutableLiveData<Any> = MutableLiveData()
    val saveSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var bubble: BubbleEntity? = null
}
