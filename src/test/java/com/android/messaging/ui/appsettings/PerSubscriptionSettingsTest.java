/*
 * Exercises the settings of one SIM. `openSimSettings` opens Settings > Advanced, waits for two
 * rows and taps the second, which must start PerSubscriptionSettingsActivity. `openApnList` goes
 * on from there to the APN list, and `openNewApnEditor` uses the list's menu to open the editor.
 * `addApn` fills in the name and APN and saves. `type` fills the open entry dialog and taps OK.
 * The tests check the SIM's preferences file, the APN row written to the Carriers provider, the
 * APN chosen through the list, the title used for an unnamed APN, and where the cursor sits when a
 * filled field is reopened.
 */
package com.android.messaging.ui.appsettings;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static com.android.messaging.ui.conversation.ComposerScreens.editText;
import static com.android.messaging.ui.conversation.ComposerScreens.tapPreference;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.Preference;
import android.provider.Telephony;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.ui.UIIntents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 52: Settings > Advanced > the SIM's row opens its settings; they are kept in the SIM's
 * preferences file, and its access points in the device's APN store.
 */
@RunWith(RobolectricTestRunner.class)
public class PerSubscriptionSettingsTest {
    /**
     * Shared by every helper that starts activities or queries the provider, so all activity
     * starts are read from this one application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deliveryReportsAndOwnNumberAreKeptForTheSim() {
        final Activity sim = openSimSettings();
        // Delivery reports start on, since one tap must store false.
        tapPreference(list(sim), "mms_delivery_reports_pref_key");
        // Opens the phone-number entry dialog; `type` then fills it and confirms.
        tapPreference(list(sim), "mms_phone_number_pref_key");
        type("+1 650 555 0100");

        // The SIM's settings live in their own preferences file. The -1 in its name is the same
        // value the APN row's sub_id and the preferred-APN URI use below.
        final android.content.SharedPreferences prefs =
                app.getSharedPreferences("buglesub_-1", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("mms_delivery_reports_pref_key", true));
        assertEquals("+1 650 555 0100", prefs.getString("mms_phone_number_pref_key", null));
    }

    @Test
    public void anApnAddedInTheEditorIsStoredListedAndChosen() {
        final Activity apns = openApnList();
        addApn(apns, "Carrier MMS");
        // Reads the platform APN store directly, so the row must exist outside the app.
        try (Cursor row = app.getContentResolver().query(Telephony.Carriers.CONTENT_URI,
                new String[] { "_id", "name", "apn", "sub_id" }, null, null, null)) {
            row.moveToFirst();
            // Exactly one row means the editor saved once and nothing else was in the store.
            assertEquals(1, row.getCount());
            assertEquals("Carrier MMS", row.getString(1));
            assertEquals("mms.example", row.getString(2));
            assertEquals(-1, row.getInt(3));
        }

        // A new list activity built with the same intent reloads from the store, so the saved APN
        // must come from there.
        final Activity list = Robolectric.buildActivity(ApnSettingsActivity.class, apns.getIntent()).setup().get();
        idle();
        // Builds row 0's view straight from the adapter, so the radio button can be clicked
        // without laying out the list.
        final View item = list(list).getAdapter().getView(0, null, list(list));
        assertEquals("Carrier MMS", ((TextView) item.findViewById(android.R.id.title)).getText().toString());
        item.findViewById(R.id.apn_radiobutton).performClick();
        try (Cursor preferred = app.getContentResolver().query(
                ApnSettingsActivity.Companion.preferredApnUri(-1), new String[] { "name" }, null, null, null)) {
            preferred.moveToFirst();
            assertEquals("Carrier MMS", preferred.getString(0));
        }
    }

    @Test
    public void anApnSavedWithoutANameIsListedAsUntitled() {
        final Activity apns = openApnList();
        // An empty name is typed and saved as is.
        addApn(apns, "");
        final Activity list = Robolectric.buildActivity(ApnSettingsActivity.class, apns.getIntent()).setup().get();
        idle();
        // The list must show the app's untitled label instead of an empty title.
        assertEquals(app.getString(R.string.untitled_apn),
                ((Preference) list(list).getAdapter().getItem(0)).getTitle().toString());
    }

    @Test
    public void aFieldWithAValueOpensWithTheCursorAfterIt() {
        final Activity editor = openNewApnEditor(openApnList());
        tapPreference(list(editor), "name");
        type("Carrier Web");
        // Reopening the field must bring back the saved value.
        tapPreference(list(editor), "name");
        final EditText field = editText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("Carrier Web", field.getText().toString());
        // The cursor must sit after the text: "Carrier Web" is 11 characters, so the selection
        // start is 11.
        assertEquals("Carrier Web".length(), field.getSelectionStart());
    }

    /** Settings > Advanced: the row of the phone's SIM opens its settings. */
    private Activity openSimSettings() {
        final Activity advanced = Robolectric.buildActivity(SettingsActivity.class,
                UIIntents.get().getAdvancedSettingsIntent(app)).setup().get();
        // The rows belong to the fragment in content_frame, not to the activity's own view tree.
        final ListView rows = advanced.getFragmentManager().findFragmentById(R.id.content_frame)
                .getView().findViewById(android.R.id.list);
        // The rows load asynchronously; the test waits for exactly two, and index 1 is taken as
        // the SIM's row.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // Clicks a view built by the adapter, so it relies on that view handling the click itself.
        rows.getAdapter().getView(1, null, rows).performClick();
        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PerSubscriptionSettingsActivity.class.getName(), next.getComponent().getClassName());
        final Activity sim = Robolectric.buildActivity(PerSubscriptionSettingsActivity.class, next).setup().get();
        // Idles so the SIM screen's list is filled before callers tap its rows.
        idle();
        return sim;
    }

    private Activity openApnList() {
        final Activity sim = openSimSettings();
        // The APN row must start the APN list activity, which is asserted by class name.
        tapPreference(list(sim), "sms_apns_key");
        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ApnSettingsActivity.class.getName(), next.getComponent().getClassName());
        final Activity apns = Robolectric.buildActivity(ApnSettingsActivity.class, next).setup().get();
        idle();
        return apns;
    }

    /** New APN from the list's menu; the name (may be empty) and the APN typed; Save. */
    private void addApn(final Activity apns, final String name) {
        final Activity editor = openNewApnEditor(apns);
        tapPreference(list(editor), "name");
        type(name);
        tapPreference(list(editor), "apn");
        type("mms.example");
        // Saves through the editor's menu item, then idles so the write finishes before callers
        // query the store.
        shadowOf(editor).clickMenuItem(ApnEditorActivity.MENU_SAVE);
        idle();
    }

    /** New APN from the list's menu. */
    private Activity openNewApnEditor(final Activity apns) {
        // Unlike the other helpers, the component of the started editor is not checked.
        shadowOf(apns).clickMenuItem(ApnSettingsActivity.MENU_NEW);
        final Intent next = shadowOf(app).getNextStartedActivity();
        final Activity editor = Robolectric.buildActivity(ApnEditorActivity.class, next).setup().get();
        idle();
        return editor;
    }

    private static ListView list(final Activity screen) {
        // Preference lists sit inside fragment_container on each of these screens.
        return screen.findViewById(R.id.fragment_container).findViewById(android.R.id.list);
    }

    /** Types the text into the open entry dialog and taps OK. */
    private static void type(final String text) {
        // Takes the latest dialog, which must be the framework AlertDialog; any other kind fails
        // this cast.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Finds the EditText within the dialog's views and replaces its text, so an empty string
        // clears the field.
        editText(dialog.getWindow().getDecorView()).setText(text);
        // OK commits the value; the idle then runs the resulting main-thread work.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        // Runs all main-thread work queued so far, without advancing the clock for delayed work.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
