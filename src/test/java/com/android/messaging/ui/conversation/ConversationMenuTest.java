package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;
import com.android.messaging.ui.UIIntents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: a thread opened from the list, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class ConversationMenuTest {
    private String mConversationId;
    private Activity mThread;

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery("SELECT _id FROM conversations", null)) {
            cursor.moveToFirst();
            mConversationId = cursor.getString(0);
        }
        final Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UIIntents.get().launchConversationActivity(list, mConversationId, null, null, false);
        final Intent intent = shadowOf(list).getNextStartedActivity();
        mThread = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    private void tapMenu(final int label) {
        final String text = mThread.getString(label);
        DeviceMessages.waitFor(() -> menuButton(mThread.findViewById(R.id.toolbar_menu_container), text) != null);
        menuButton(mThread.findViewById(R.id.toolbar_menu_container), text).performClick();
    }

    private static Button menuButton(final View view, final String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final Button found = menuButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void archiveFromTheThreadMovesItToTheArchive() {
        tapMenu(R.string.archive_conversation);
        DeviceMessages.waitFor(() -> DeviceMessages.count(
                "SELECT COUNT(*) FROM conversations WHERE archive_status = 1") == 1);
        assertEquals(true, mThread.isFinishing());
    }

    @Test
    public void deleteFromTheThreadRemovesTheConversation() {
        tapMenu(R.string.menu_delete_all);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM conversations") == 0);
        assertEquals(0, DeviceMessages.count("SELECT COUNT(*) FROM messages"));
    }
}
