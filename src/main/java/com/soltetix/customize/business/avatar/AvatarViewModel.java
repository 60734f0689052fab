/*
 * Holds the avatar screen's state: the chosen avatar's name and URL as plain fields, plus
 * observable LiveData for whether one is selected and for the list of avatars to show.
 */
package com.soltetix.customize.business.avatar;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.architecture.callback.livedata.BooleanLiveData;
import com.soltetix.customize.data.model.AvatarEntity;

import java.util.List;

public final class AvatarViewModel extends BaseViewModel {

    public String avatarName;
    public String avatarUrl;
    public final BooleanLiveData avatarSelected = new BooleanLiveData();
    public final MutableLiveData<List<AvatarEntity>> avatarList = new MutableLiveData<>();

}
