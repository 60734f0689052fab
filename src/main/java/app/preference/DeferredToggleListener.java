package app.preference;

import com.calvofen.sms.messenger.messages.ui.preference.DeferredSwitchPreference;

/** Told when a DeferredSwitchPreference is tapped; the switch flips only through applyChecked. */
public interface DeferredToggleListener {
    void onToggleRequested(DeferredSwitchPreference preference, boolean checked);
}
