/*
 * Loads the default ringtones through a RingtoneRepository and writes six of their titles into
 * labels on the customize screen's view binding. doInBackground produces the list and onSuccess
 * takes that value as its result, so the two methods must agree on its type. The activity is used
 * in both steps, once as the repository's argument and once to reach the binding.
 */
package app.customize;

import com.soltetix.architecture.util.ThreadUtils;
import com.soltetix.customize.business.CustomizeActivity;
import com.soltetix.customize.business.ringtone.data.RingtoneRepository;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;
import com.soltetix.customize.databinding.ActivityCustomizeBinding;

import java.util.List;

public final class RingtoneLoadTask extends ThreadUtils.SimpleTask {

    /**
     * Kept for the task's whole life, since the success step needs its binding after the load has
     * finished.
     */
    public final CustomizeActivity activity;

    public RingtoneLoadTask(CustomizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground() {
        // A new repository is built on each run; whatever it returns, including null, becomes the
        // result passed to onSuccess.
        return (new RingtoneRepository(this.activity)).getDefaultRingtones();
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is not a List, and each element used
        // below must be a RingtoneEntity.
        List ringtoneList = (List) result;
        // Needs six entries; a null or shorter list leaves every label unchanged.
        // Entries 0–5 map by position to six fixed labels, so the list order decides which title
        // lands where.
        if (ringtoneList != null && ringtoneList.size() >= 6) {
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneBling.setText(((RingtoneEntity) ringtoneList.get(0)).getTitle());
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneAndroid.setText(((RingtoneEntity) ringtoneList.get(1)).getTitle());
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneBubbles.setText(((RingtoneEntity) ringtoneList.get(2)).getTitle());
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneTing.setText(((RingtoneEntity) ringtoneList.get(3)).getTitle());
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneWater.setText(((RingtoneEntity) ringtoneList.get(4)).getTitle());
            ((ActivityCustomizeBinding) this.activity.getMViewBind()).tvRingtoneWhistle.setText(((RingtoneEntity) ringtoneList.get(5)).getTitle());
        }

    }
}
