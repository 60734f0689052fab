package com.android.messaging.ui.search;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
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
        receive("+12025550101", "see you at the harbour", 1000L);
        receive("+12025550102", "lunch tomorrow?", 2000L);
        SyncManager.sync();
        waitFor(() -> DataModel.get().getSyncManager().getHasFirstSyncCompleted());

        final Activity screen = Robolectric.buildActivity(AdvancedSearchActivity.class,
                new Intent(app, AdvancedSearchActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search)).setText("harbour");
        final RecyclerView results = screen.findViewById(R.id.search_list);
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    private static void receive(final String address, final String body, final long date) {
        final ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("type", 1);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(Uri.parse("content://sms/inbox"), values);
    }
}
