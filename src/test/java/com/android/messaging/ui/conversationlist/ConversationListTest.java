package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 5, 6: the conversation lists show the synced conversations and open them. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Before
    public void setUp() {
        DeviceMessages.receiveSms("+12025550101", "hello", 1000L);
        SyncManager.sync();
        DeviceMessages.waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());
    }

    static RecyclerView list(final Activity activity) {
        final RecyclerView list = activity.findViewById(android.R.id.list);
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void tappingAConversationOpensItsThread() {
        final Activity activity = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        final RecyclerView list = list(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.messaging.ui.conversation.ConversationActivity",
                next.getComponent().getClassName());
    }
}
