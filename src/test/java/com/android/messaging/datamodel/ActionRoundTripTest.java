/*
 * Seeds one received SMS, waits for the first sync to finish, then blocks its sender the way the
 * UI does. The test checks that the action's listener is called on the main thread with success,
 * that the participant row for the normalized number is marked blocked, and that the sender's
 * conversation becomes blocked by the follow-up work.
 */
package com.android.messaging.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.messaging.datamodel.action.TransferContactToBlockedAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/** Blocking: an action started as the UI starts it runs in the background and reports back. */
@RunWith(RobolectricTestRunner.class)
public class ActionRoundTripTest {

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        // Waits for the first sync, so the sender's participant and conversation exist before the
        // test blocks them.
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    @Test
    public void blockingAContactReportsToItsListenerAndBlocksItsConversation() {
        final AtomicBoolean heard = new AtomicBoolean();
        final AtomicBoolean succeeded = new AtomicBoolean();
        // Four parallel lists with one entry each; the number is in formatted form, and the empty
        // strings fill the second and fourth lists.
        TransferContactToBlockedAction.addToBlocked(
                new ArrayList<>(Arrays.asList("+1 202-555-0101")), new ArrayList<>(Arrays.asList("")),
                new ArrayList<>(Arrays.asList("Ann")), new ArrayList<>(Arrays.asList("")),
                (action, ok) -> {
                    // The listener is expected to be called on the main thread, not on the
                    // background thread that ran the action.
                    assertTrue(Looper.myLooper() == Looper.getMainLooper());
                    succeeded.set(ok);
                    heard.set(true);
                });
        DeviceMessages.waitFor(heard::get);
        assertTrue(succeeded.get());
        // The formatted number has to be stored normalized, so the match is on +12025550101.
        assertEquals(1, DeviceMessages.count("SELECT COUNT(*) FROM participants"
                + " WHERE normalized_destination = ? AND blocked = 1", "+12025550101"));
        // The contact's conversation is found by its number and blocked by the follow-up action.
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE is_blocked = 1") == 1);
    }
}
