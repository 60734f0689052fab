package com.soltetix.customize.business.ringtone;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;

import app.core.types.LockedLazy;

/**
 * currentRingtone starts null. The three LiveData fields are final, so observers keep one instance
 * each.
 */
public final class RingtoneViewModel extends BaseViewModel {

    public final MutableLiveData ringtoneList = new MutableLiveData();
    public final MutableLiveData playingState = new MutableLiveData();
    public final MutableLiveData selectedState = new MutableLiveData();
    public RingtoneEntity currentRingtone;
    public final LockedLazy lazyPlayer = com.bumptech.glide.c_2.m(RingtoneRepositoryFactory.INSTANCE);

}
