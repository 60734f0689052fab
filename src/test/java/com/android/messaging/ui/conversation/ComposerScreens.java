package com.android.messaging.ui.conversation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.Preference;
import android.telephony.SmsManager;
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
final class ComposerScreens {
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
    static Activity tapSetting(final String key) {
        final Activity settings = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplicationSettingsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = settings.findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            final Object item = list.getAdapter().getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    static ShadowSmsManager sms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(SmsManager.class));
    }
}
