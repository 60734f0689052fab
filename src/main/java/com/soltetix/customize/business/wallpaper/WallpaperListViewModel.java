/*
 * Exposes three raw, untyped MutableLiveData holders that other code posts into and observes. The
 * view model sets no values and adds no logic of its own.
 */
package com.soltetix.customize.business.wallpaper;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;

public final class WallpaperListViewModel extends BaseViewModel {
    /**
     * Raw type, so any object can be posted and observers must cast what they read.
     */
    public final MutableLiveData wallpapers = new MutableLiveData();
    public final MutableLiveData selectedWallpaper = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
}
