package com.calvofen.sms.messenger.messages.numberlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.c_2;

import java.util.Locale;

import org.junit.Test;

/** Number location: the lookup the screen runs on "+" code and number gives the number's place. */
public class NumberLocationTest {

    @Test
    public void aUsNumberComesOutInItsCityAndCountry() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            NumberLocationInfo info = c_2.o("+16502530000");
            assertTrue(info.valid);
            assertEquals("Mountain View, CA", info.city);
            assertEquals("United States", info.region);
            assertEquals("+1", info.carrier);
        } finally {
            Locale.setDefault(before);
        }
    }
}
