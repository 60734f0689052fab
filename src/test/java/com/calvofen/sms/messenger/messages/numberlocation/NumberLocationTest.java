/*
 * Checks the number location feature in two parts. The first asserts the fields of the
 * NumberLocationInfo that c_2.o returns for a full international number under a US default locale.
 * The second, under a Turkish configuration, checks that the screen reports an empty query as
 * invalid and fills its area field from the country picker dialog. The picker's list is filtered
 * by typed search text and laid out by hand so that its rows exist.
 */
package com.calvofen.sms.messenger.messages.numberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.bumptech.glide.c_2;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Number location: the lookup the screen runs on "+" code and number gives the number's place;
 * the screen's country picker and query.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberLocationTest {

    @Test
    public void aUsNumberComesOutInItsCityAndCountry() {
        Locale before = Locale.getDefault();
        // The expected names are English, so the default locale is set to US for the lookup and
        // restored in finally even when an assertion fails.
        Locale.setDefault(Locale.US);
        try {
            NumberLocationInfo info = c_2.o("+16502530000");
            assertTrue(info.valid);
            assertEquals("Mountain View, CA", info.city);
            assertEquals("United States", info.region);
            // The carrier field is expected to hold the country calling code.
            assertEquals("+1", info.carrier);
        } finally {
            Locale.setDefault(before);
        }
    }

    /** On a Turkish phone ("I" lowercases to a dotless "ı") the picker still lists every country. */
    @Test
    @Config(qualifiers = "tr")
    public void anEmptyNumberIsInvalidAndAPickedCountryGivesItsCode() {
        NumberLocationActivity screen = Robolectric.buildActivity(NumberLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NumberLocationActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.query_btn).performClick();
        // A query with no number typed must make the invalid tip visible, and the test waits until
        // it is.
        DeviceMessages.waitFor(() -> screen.findViewById(R.id.invalid_tips).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.area_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by the fragment tag it is shown under.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("PickCountryDialog");
        RecyclerView countries = picker.requireDialog().findViewById(R.id.rv_pick);
        // The user looks for a country by its name.
        ((TextView) picker.requireDialog().findViewById(R.id.et_search)).setText("Turkey");
        // EXACTLY specs give the list a fixed 1080x1920 size so that its rows are created.
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 1080, 1920);
        // The first country's row (a flag, its name, its code; letter rows between) picks its code.
        assertTrue("no country found", countries.getChildCount() > 0);
        View row = countries.getChildAt(0);
        // Skips letter rows, which have no country_code view, until the first country row; if no
        // row has one, getChildAt returns null and the loop throws.
        for (int i = 1; row.findViewById(R.id.country_code) == null; i++) {
            row = countries.getChildAt(i);
        }
        String code = ((TextView) row.findViewById(R.id.country_code)).getText().toString();
        assertTrue(code.startsWith("+"));
        assertTrue(((TextView) row.findViewById(R.id.country_name)).getText().length() > 0);
        // With "Turkey" typed, the first country row in the filtered list must carry that
        // country's code.
        assertEquals("+90", code);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the row copies its code into the screen's area field.
        assertEquals(code, ((TextView) screen.findViewById(R.id.area_tv)).getText().toString());
    }
}
