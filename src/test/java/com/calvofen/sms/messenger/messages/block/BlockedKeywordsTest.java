package com.calvofen.sms.messenger.messages.block;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.ui.appsettings.BlockedSettingsActivity;
import com.android.messaging.ui.blocked.BlockedConversationListActivity;
import com.soltetix.customize.iap.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Blocked keywords, reached from the blocked list's settings: an unpaid user's keyword is not
 * saved, the purchase screen opens instead.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedKeywordsTest {

    @Test
    public void addingAKeywordUnpaidOpensThePurchaseScreen() {
        final Application app = RuntimeEnvironment.getApplication();
        final Activity blocked = Robolectric.buildActivity(BlockedConversationListActivity.class,
                new Intent(app, BlockedConversationListActivity.class)).setup().get();
        shadowOf(blocked).clickMenuItem(R.id.action_blocked_settings);
        final Activity settings = start(BlockedSettingsActivity.class);
        final ListView entries = settings.findViewById(R.id.main_frame).findViewById(android.R.id.list);
        entries.performItemClick(null, 1, 1); // "Blocked keywords"
        final Activity keywords = start(BlockedKeywordsActivity.class);

        keywords.findViewById(R.id.add_iv).performClick();
        idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final EditText field = dialog.findViewById(R.id.edit_text);
        assertEquals(app.getString(R.string.blocked_keywords_add_hint), field.getHint().toString());
        field.setText("free prize");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(PurchaseActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        try (Cursor cursor = DataModel.get().getDatabase().rawQuery(
                "SELECT COUNT(*) FROM blocked_filter_tb", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }

    private static Activity start(final Class<? extends Activity> type) {
        final Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        final Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
