/*
 * Each branch applies the same 500 ms debounce before checking its radio button. It reads the last
 * click time stored for the view given at construction and ignores the click if 500 ms or less
 * have passed. Otherwise it records the new time and checks the button through the activity's view
 * binding. The view passed to onClick is not used; the debounce is keyed to the constructor's
 * view.
 */
package app.darkmode.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.android.messaging.R;
import com.android.messaging.databinding.ActivityDarkModeBinding;
import com.calvofen.sms.messenger.messages.darkmode.SetDarkModeActivity;
import com.soltetix.architecture.util.SingClickKt;

/**
 * Checks one radio button on the dark-mode screen, chosen by mode: 0 checks light, 1 checks
 * dark, and any other value checks auto.
 */
public final class DarkModeClickListener implements View.OnClickListener {
    public final SetDarkModeActivity activity;
    public final View view;
    public final int mode;

    public DarkModeClickListener(View view, SetDarkModeActivity setDarkModeActivity, int i) {
        this.mode = i;
        this.view = view;
        this.activity = setDarkModeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // The test is strictly greater than 500, so a click 500 ms after the last accepted
                // one is dropped and one at 501 ms goes through. Dropped clicks leave the stored
                // time unchanged, so rapid taps do not extend the wait.
                if (currentTimeMillis - SingClickKt.getLastClickTime(this.view) > 500) {
                    SingClickKt.setLastClickTime(this.view, System.currentTimeMillis());
                    // getMViewBind returns a plain ViewBinding, so it is cast to
                    // ActivityDarkModeBinding to reach radioGroup.
                    ViewBinding mViewBind = this.activity.getMViewBind();
                    ((ActivityDarkModeBinding) mViewBind).radioGroup.check(R.id.radio_mode_light);
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - SingClickKt.getLastClickTime(this.view) > 500) {
                    SingClickKt.setLastClickTime(this.view, System.currentTimeMillis());
                    ViewBinding mViewBind2 = this.activity.getMViewBind();
                    ((ActivityDarkModeBinding) mViewBind2).radioGroup.check(R.id.radio_mode_dark);
                    return;
                }
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - SingClickKt.getLastClickTime(this.view) > 500) {
                    SingClickKt.setLastClickTime(this.view, System.currentTimeMillis());
                    ViewBinding mViewBind3 = this.activity.getMViewBind();
                    ((ActivityDarkModeBinding) mViewBind3).radioGroup.check(R.id.radio_mode_auto);
                    return;
                }
                return;
        }
    }
}
