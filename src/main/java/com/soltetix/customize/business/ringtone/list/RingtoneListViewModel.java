package com.soltetix.customize.business.ringtone.list;

import app.core.types.LockedLazy;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.customize.business.ringtone.data.RingtoneRepository;
import com.soltetix.customize.utils.AsyncRingtonePlayer;

import java.util.ArrayList;

public final class RingtoneListViewModel extends BaseViewModel {

    public final LockedLazy lazyFirst = com.bumptech.glide.c_2.m(AppContextHelperFactory.INSTANCE);
    public final LockedLazy lazyDataSource = com.bumptech.glide.c_2.m(RingtoneDataStoreFactory.INSTANCE);

    public final RingtoneRepository getRingtoneData() {
        // The lazy value must be a RingtoneRepository, or this cast throws ClassCastException.
        return (RingtoneRepository)this.lazyDataSource.getValue();
    }

    /**
     * A plain list, not LiveData, so changing it notifies no observer.
     */
    public final ArrayList ringtoneItems = new ArrayList();

    public final MutableLiveData ringtoneListLive = new MutableLiveData();

    public final MutableLiveData ringtoneLoading = new MutableLiveData();

    public final MutableLiveData ringtoneError = new MutableLiveData();

    @Override
    public final void onCleared() {
        // The superclass cleanup runs first. Then command 2 is posted to the player held by
        // lazyFirst, which must be an AsyncRingtonePlayer.
        super.onCleared();

       ((AsyncRingtonePlayer)this.lazyFirst.getValue()).postCommand(2, 0, null);
    }

}
