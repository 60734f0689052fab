package com.android.messaging.ui.conversation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.Preference;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.appsettings.ApplicationSettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** Test set-up for the composer's jobs: a thread opened from the list, the app's settings. */
public final class ComposerScreens {
    private ComposerScreens() {
    }

    /** A conversation with +12025550101 (one received SMS), opened as the list opens it. */
    static Activity openThread() {
        return openThread("hello");
    }

    /** The same, the received SMS reading text. */
    static Activity openThread(final String text) {
        DeviceMessages.receiveSms("+12025550101", text, 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        // The flag may already be set by a sync that ran before the SMS was there: wait for its row too.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") > 0);
        final String conversationId;
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery("SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            conversationId = cursor.getString(0);
        }
        // The SMS role grants its holder the SMS permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        final Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UIIntents.get().launchConversationActivity(list, conversationId, null, null, false);
        final Intent intent = shadowOf(list).getNextStartedActivity();
        final Activity thread = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return thread;
    }

    /** The app's settings, with the entry of the key tapped. */
    public static Activity tapSetting(final String key) {
        final Activity settings = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tapPreference(settings.findViewById(android.R.id.list), key);
        return settings;
    }

    /** Taps the row of the preference with this key in a settings list. */
    public static void tapPreference(final ListView list, final String key) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + key);
    }

    /** The first text field in the view (a dialog's entry field). */
    public static EditText editText(final View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ShadowSmsManager sms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
    }
}
