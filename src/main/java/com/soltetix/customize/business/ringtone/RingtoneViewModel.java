package com.soltetix.customize.business.ringtone;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.customize.business.ringtone.data.RingtoneRepository;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;

import app.core.types.LockedLazy;

/**
 * currentRingtone starts null. The three LiveData fields are final, so observers keep one instance
 * each.
 */
public final class RingtoneViewModel extends BaseViewModel {

    public final MutableLiveData<RingtoneEntity> ringtoneList = new MutableLiveData<>();
    public final MutableLiveData<RingtoneEntity> playingState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectedState = new MutableLiveData<>();
    public RingtoneEntity currentRingtone;
    public final LockedLazy<RingtoneRepository> lazyPlayer = new LockedLazy<>(RingtoneRepositoryFactory.INSTANCE, null);

    /**
     * Makes ringtone the current one and tells whether it is the ringtone already in use (the
     * conversation's, else the global one).
     */
    public boolean isRingtoneChanged(RingtoneEntity ringtone, RingtoneEntity conversationRingtone, RingtoneEntity globalRingtone) {
        return new IsRingtoneChanged(this, ringtone, conversationRingtone, globalRingtone).invoke();
    }

    /** Falls back to the system's default notification sound. */
    public void setDefaultRingtone(Context context) {
        currentRingtone = lazyPlayer.getValue().getDefaultRingtone(context);
    }

    /** Saves the current ringtone; the saved one, or null when none is current. */
    public RingtoneEntity saveSelectedRingtone() {
        return new SaveSelectedRingtone(this).invoke();
    }

    /** Reports the outcome of a save: the saved ringtone, or null when saving failed. */
    public void saveUri(RingtoneEntity saved) {
        playingState.setValue(saved);
    }
}
