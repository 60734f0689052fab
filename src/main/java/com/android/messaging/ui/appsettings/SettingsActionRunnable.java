package com.android.messaging.ui.appsettings;

/**
 * Runs one action on the given settings fragment, chosen by id, so one class can serve as the
 * Runnable for several entries.
 */
public final class SettingsActionRunnable implements Runnable {
    public final int id;
    public final ApplicationSettingsActivity.ApplicationSettingsFragment fragment;

    public SettingsActionRunnable(ApplicationSettingsActivity.ApplicationSettingsFragment applicationSettingsFragment, int id) {
        this.id = id;
        this.fragment = applicationSettingsFragment;
    }

    @Override
    public final void run() {
        // Ids 0 to 7 each map to one action. Any other value, negatives included, falls to default
        // and opens starred messages.
        switch (this.id) {
            case 0:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openDarkModeSettings(this.fragment);
                return;
            case 1:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openLanguageSettings(this.fragment);
                return;
            case 2:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openNotificationSettings(this.fragment);
                return;
            case 3:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openModeSettings(this.fragment);
                return;
            case 4:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openQuickResponseSettings(this.fragment);
                return;
            case 5:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openLayoutSettings(this.fragment);
                return;
            case 6:
                ApplicationSettingsActivity.ApplicationSettingsFragment.refreshSignatureSummary(this.fragment);
                return;
            case 7:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openSwipeActionSettings(this.fragment);
                return;
            default:
                ApplicationSettingsActivity.ApplicationSettingsFragment.openStarredMessages(this.fragment);
                return;
        }
    }
}
