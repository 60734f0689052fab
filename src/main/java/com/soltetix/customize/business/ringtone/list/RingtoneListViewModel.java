/*
 * Keeps the ringtones listed on the picker screen. It plays previews through an
 * AsyncRingtonePlayer and reaches stored ringtones through a RingtoneRepository, both held in
 * LockedLazy holders. Imported ringtones are appended to ringtoneItems, and that same list is
 * republished on ringtoneListLive.
 */
package com.soltetix.customize.business.ringtone.list;

import app.core.types.LockedLazy;

import android.media.AudioManager;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.customize.business.ringtone.data.RingtoneRepository;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;
import com.soltetix.customize.utils.AsyncRingtonePlayer;

import java.util.ArrayList;
import java.util.List;

public final class RingtoneListViewModel extends BaseViewModel {

    public final LockedLazy<AsyncRingtonePlayer> lazyFirst = new LockedLazy<>(AppContextHelperFactoryKt.getAppContextHelperFactory(), null);
    public final LockedLazy<RingtoneRepository> lazyDataSource = new LockedLazy<>(RingtoneDataStoreFactory.INSTANCE, null);

    public final RingtoneRepository getRingtoneData() {
        return this.lazyDataSource.getValue();
    }

    public final ArrayList<RingtoneEntity> ringtoneItems = new ArrayList<>();

    public final MutableLiveData<List<RingtoneEntity>> ringtoneListLive = new MutableLiveData<>();

    public final MutableLiveData<List<RingtoneEntity>> ringtoneLoading = new MutableLiveData<>();

    public final MutableLiveData<RingtoneEntity> ringtoneError = new MutableLiveData<>();

    /** Plays uri once as a notification sound, on the player's thread. */
    public final void playRingtone(Uri uri) {
        this.lazyFirst.getValue().postCommand(1, AudioManager.STREAM_NOTIFICATION, uri);
    }

    /** Adds ringtones (an imported one) to the listed ringtones and shows the list again. */
    public final void addRingtone(List<RingtoneEntity> ringtones) {
        // There is no duplicate check, so adding a ringtone already listed shows it twice; an
        // empty list still triggers a republish.
        ringtoneItems.addAll(ringtones);
        // Publishes the same ArrayList each time, so observers hold a live reference to
        // ringtoneItems.
        ringtoneListLive.setValue(ringtoneItems);
    }

    @Override
    public final void onCleared() {
        super.onCleared();

       // Posts command 2, with no stream and no URI, to the player as the view model is cleared.
       this.lazyFirst.getValue().postCommand(2, 0, null);
    }

}
