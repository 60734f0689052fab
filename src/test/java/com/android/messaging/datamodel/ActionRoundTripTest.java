package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.android.messaging.datamodel.action.TransferContactToBlockedAction;
import com.android.messaging.datamodel.action.UpdateConversationBlockStatusAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/** Blocking: an action started as the UI starts it runs in the background and reports back. */
@RunWith(RobolectricTestRunner.class)
public class ActionRoundTripTest {

    @Before
    public void setUp() {
        DeviceMessages.installProviders();
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    @Test
    public void blockingAContactReportsToItsListenerAndBlocksItsConversation() {
        final AtomicBoolean heard = new AtomicBoolean();
        final AtomicBoolean succeeded = new AtomicBoolean();
        TransferContactToBlockedAction.addToBlocked(
                new ArrayList<>(Arrays.asList("+1 202-555-0101")), new ArrayList<>(Arrays.asList("")),
                new ArrayList<>(Arrays.asList("Ann")), new ArrayList<>(Arrays.asList("")),
                (action, ok) -> {
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    succeeded.set(ok);
                    heard.set(true);
                });
        DeviceMessages.waitFor(heard::get);
        assertTrue(succeeded.get());
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM participants"
                + " WHERE normalized_destination = ? AND blocked = 1", "+12025550101"));
        // The contact's conversation is found by its number and blocked by the follow-up action.
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);
    }

    @Test
    public void conversationChangeReachesProviderObservers() {
        final AtomicBoolean changed = new AtomicBoolean();
        RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(
                MessagingContentProvider.CONVERSATIONS_URI, false,
                new ContentObserver(new Handler(Looper.getMainLooper())) {
                    @Override
                    public void onChange(final boolean selfChange) {
                        changed.set(true);
                    }
                });
        final String conversationId = String.valueOf(DeviceMessages.count(
                "SELECT _id FROM conversations"));
        UpdateConversationBlockStatusAction.blockConversation(conversationId);
        DeviceMessages.waitFor(changed::get);
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MessagingContentProvider.CONVERSATIONS_URI, new String[] { "is_blocked" },
                "_id = ?", new String[] { conversationId }, null)) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        }
    }
}
