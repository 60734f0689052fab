package com.calvofen.sms.messenger.messages.ui.preference;

/**
 * Told when the user taps a DeferredSwitchPreference; the switch flips only when the listener
 * calls applyChecked.
 */
public interface DeferredToggleListener {
    void onToggleRequested(DeferredSwitchPreference preference, boolean checked);
}
