package com.calvofen.sms.messenger.messages.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.soltetix.architecture.language.MultiLanguageUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 48: in-app language; the row picked is stored when the screen is left and becomes the app's locale. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    @Test
    public void pickedLanguageIsStoredOnBack() throws Exception {
        ChangeLanguageActivity screen = Robolectric.buildActivity(ChangeLanguageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeLanguageActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // French is entry 12 of the list (the map's order, "auto" first).
        list.scrollToPosition(12);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, MultiLanguageUtility.Companion.getInstance().getSaveLanguageType());
        assertEquals("fr", MultiLanguageUtility.Companion.getInstance().getLanguageLocale().getLanguage());
    }
}
