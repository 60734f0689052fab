/*
 * Packs one of several settings actions into a Runnable. The id given at construction picks which
 * method runs on the captured settings fragment when run is called. Ids 0 to 7 each map to one
 * action, and any other id opens starred messages.
 */
package com.android.messaging.ui.appsettings;

public final class SettingsActionRunnable implements Runnable {
    public final int id;
    public final ApplicationSettingsActivity.ApplicationSettingsFragment fragment;

    public SettingsActionRunnable(ApplicationSettingsActivity.ApplicationSettingsFragment applicationSettingsFragment, int id) {
        this.id = id;
        this.fragment = applicationSettingsFragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.fragment.openDarkModeSettings();
                return;
            case 1:
                this.fragment.openLanguageSettings();
                return;
            case 2:
                this.fragment.openNotificationSettings();
                return;
            case 3:
                this.fragment.openModeSettings();
                return;
            case 4:
                this.fragment.openQuickResponseSettings();
                return;
            case 5:
                this.fragment.openLayoutSettings();
                return;
            case 6:
                // This id refreshes the signature summary in place instead of opening another
                // screen.
                this.fragment.updateSignatureSummary();
                return;
            case 7:
                this.fragment.openSwipeActionSettings();
                return;
            // Any id other than 0 to 7, negative ones included, ends up here.
            default:
                this.fragment.openStarredMessages();
                return;
        }
    }
}
