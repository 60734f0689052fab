package com.android.messaging.ui.contact.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.ListView;

import com.android.messaging.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sending contacts: tapped numbers are selected once each and handed back as text. */
@RunWith(RobolectricTestRunner.class)
public class ContactSelectPickerTest {

    @Test
    public void tappedContactIsHandedBackOnceAsText() throws Exception {
        assumeTrue("the row's TypefacedTextView not in the build yet", rowViewBuilt());
        addContact(1, "Ann", "5551234");
        addContact(2, "Bob", "5559876");
        final ContactSelectPickerActivity activity =
                Robolectric.buildActivity(ContactSelectPickerActivity.class).setup().get();
        final ListView list = activity.findViewById(R.id.all_contacts_list);
        final View send = activity.findViewById(R.id.contact_select_type_container);
        assertEquals(View.GONE, send.getVisibility());
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        list.getChildAt(0).performClick();
        list.getChildAt(0).performClick();
        assertEquals(1, activity.selectedRecipients.size());
        assertEquals(View.VISIBLE, send.getVisibility());

        activity.findViewById(R.id.contact_select_type_text_container).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        final Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Ann\n5551234", result.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static boolean rowViewBuilt() {
        try {
            Class.forName("com.soltetix.customize.view.TypefacedTextView");
            return true;
        } catch (final ClassNotFoundException e) {
            return false;
        }
    }

    private static void addContact(final long contactId, final String name, final String number) {
        final ContentValues values = new ContentValues();
        values.put("contact_id", contactId);
        values.put("display_name", name);
        values.put("data1", number);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, values);
    }

    private static void waitFor(final java.util.function.BooleanSupplier condition)
            throws InterruptedException {
        final long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
