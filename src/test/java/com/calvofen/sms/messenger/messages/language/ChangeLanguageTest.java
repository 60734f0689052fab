package com.calvofen.sms.messenger.messages.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.BugleApplication;
import com.android.messaging.R;
import com.soltetix.architecture.language.LanguagePref;
import com.soltetix.architecture.language.MultiLanguageUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 48: in-app language; the row picked is stored when the screen is left and becomes the app's locale. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    /** Opens the language screen, picks the row at the position and leaves with Back. */
    private static void pickOnBack(final int position) throws Exception {
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguageActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedLanguageIsStoredOnBack() throws Exception {
        // French is entry 12 of the list (the map's order, "auto" first).
        pickOnBack(12);
        assertEquals(6, MultiLanguageUtility.Companion.getInstance().getSaveLanguageType());
        assertEquals("fr", MultiLanguageUtility.Companion.getInstance().getLanguageLocale().getLanguage());
    }

    /** German, Back, then English, Back, in one run: the app and a screen opened after it are English. */
    @Test
    public void germanThenEnglishLeavesTheAppEnglish() throws Exception {
        pickOnBack(5); // German
        pickOnBack(6); // English
        final Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("en", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Cancel", next.getString(android.R.string.cancel));
    }

    /** A new start with German saved by an earlier run: the app starts in German. */
    @Test
    @Config(application = GermanSavedApplication.class)
    public void savedLanguageIsAppliedAtStart() {
        final Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("de", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Abbrechen", next.getString(android.R.string.cancel));
    }

    /** The app as it starts after a run that saved German (id 5). */
    public static class GermanSavedApplication extends BugleApplication {
        @Override
        protected void attachBaseContext(final Context base) {
            super.attachBaseContext(base);
            LanguagePref.Companion.getInstance(base).putInt(MultiLanguageUtility.SAVE_LANGUAGE, 5);
        }
    }
}
