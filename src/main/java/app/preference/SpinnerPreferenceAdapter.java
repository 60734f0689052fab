/*
 * Backs a Spinner with a single row whose view comes from the preference, so the spinner shows
 * whatever the preference builds.
 */
package app.preference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calvofen.sms.messenger.messages.ui.preference.SpinnerPreference;

/** The spinner's adapter for a SpinnerPreference: one entry, the view the preference supplies. */
public final class SpinnerPreferenceAdapter extends BaseAdapter {
    private final SpinnerPreference preference;

    public SpinnerPreferenceAdapter(SpinnerPreference preference) {
        this.preference = preference;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return preference;
    }

    @Override
    public long getItemId(int position) {
        // With one row the id is always 0.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; each call returns whatever getSpinnerView gives.
        return preference.getSpinnerView();
    }
}
