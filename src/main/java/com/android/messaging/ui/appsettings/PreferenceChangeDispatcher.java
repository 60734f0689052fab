/*
 * Routes preference-change callbacks to static handlers, chosen by a numeric id fixed at
 * construction, so one listener class can serve many preferences. Ids 0 to 10 go to the layout
 * settings fragment's handlers, and any other id goes to the private settings fragment's
 * notification handler.
 */
package com.android.messaging.ui.appsettings;

import android.preference.Preference;

public final class PreferenceChangeDispatcher implements Preference.OnPreferenceChangeListener {
    /**
     * This id picks the handler. Because the field is final, an instance always routes to the same
     * handler.
     */
    public final int id;

    public PreferenceChangeDispatcher(int id) {
        this.id = id;
    }

    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.id) {
            case 0:
                return LayoutSettingsActivity.LayoutSettingsFragment.onRandomContactChanged(preference, newValue);
            case 1:
                return LayoutSettingsActivity.LayoutSettingsFragment.onConversationDividerChanged(preference, newValue);
            case 2:
                return LayoutSettingsActivity.LayoutSettingsFragment.onDateFormatChanged(preference, newValue);
            case 3:
                return LayoutSettingsActivity.LayoutSettingsFragment.onShowAvatarChanged(preference, newValue);
            case 4:
                return LayoutSettingsActivity.LayoutSettingsFragment.onMessagesListAnimChanged(preference, newValue);
            case 5:
                return LayoutSettingsActivity.LayoutSettingsFragment.onAttachmentPreviewChanged(preference, newValue);
            case 6:
                return LayoutSettingsActivity.LayoutSettingsFragment.onShowArrowChanged(preference, newValue);
            case 7:
                return LayoutSettingsActivity.LayoutSettingsFragment.onSearchPositionChanged(preference, newValue);
            case 8:
                return LayoutSettingsActivity.LayoutSettingsFragment.onWebPreviewTypeChanged(preference, newValue);
            case 9:
                return LayoutSettingsActivity.LayoutSettingsFragment.onFavoriteChanged(preference, newValue);
            case 10:
                return LayoutSettingsActivity.LayoutSettingsFragment.onTransparentBarChanged(preference, newValue);
            // Every id outside 0 to 10, negative ones included, lands here, so an unlisted id
            // still reaches a handler instead of throwing.
            default:
                return PrivateSettingsActivity.PrivateSettingsFragment.onNotificationPreferenceChange(preference, newValue);
        }
    }
}
