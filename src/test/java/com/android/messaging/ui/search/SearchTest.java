package com.android.messaging.ui.search;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.datamodel.SyncManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: typing a word in the advanced search lists the message that holds it, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typedWordFindsTheMessage() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        DeviceMessages.receiveSms("+12025550101", "see you at the harbour", 1000L);
        DeviceMessages.receiveSms("+12025550102", "lunch tomorrow?", 2000L);
        SyncManager.sync();
        waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());

        final Activity screen = Robolectric.buildActivity(AdvancedSearchActivity.class,
                new Intent(app, AdvancedSearchActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search)).setText("harbour");
        final RecyclerView results = screen.findViewById(R.id.search_list);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
    }
}
