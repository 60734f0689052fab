/*
 * Builds the popup page indicator directly from a themed context and an empty attribute set, then
 * checks what updatePosition shows and that its buttons call the registered callback. The position
 * is zero-based while the label is one-based, so position 0 of 3 reads 1/3.
 */
package com.calvofen.sms.messenger.messages.popupmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.calvofen.sms.messenger.messages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.popup.IndicatorClickCallback;

/** Popup messages: the page indicator shows "n/count" over several conversations and pages on its buttons. */
@RunWith(RobolectricTestRunner.class)
public class PopupIndicatorTest {

    @Test
    public void showsThePositionOverSeveralPagesAndReportsItsButtons() {
        PopupMessageIndicatorView indicator = new PopupMessageIndicatorView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                Robolectric.buildAttributeSet().build());
        // Records the callback calls in order, so the test checks both that each button fires and
        // which fired first.
        List<String> heard = new ArrayList<>();
        indicator.setOnIndicatorClickListener(new IndicatorClickCallback() {
            @Override
            public void onPrevClick() {
                heard.add("prev");
            }

            @Override
            public void onNextClick() {
                heard.add("next");
            }
        });

        indicator.updatePosition(0, 3);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        assertEquals("1/3", indicator.pageText.getText().toString());
        // The first page has nothing before it, so prev is disabled while next stays enabled.
        assertFalse(indicator.prevButton.isEnabled());
        assertTrue(indicator.nextButton.isEnabled());

        indicator.nextButton.performClick();
        // performClick calls the listener even on a disabled view, so prev still reports here,
        // though a real touch on it would not click.
        indicator.prevButton.performClick();
        assertEquals(List.of("next", "prev"), heard);

        // A single conversation left hides the indicator.
        indicator.updatePosition(0, 1);
        // A count of 1 hides the whole indicator.
        assertEquals(View.GONE, indicator.getVisibility());
    }
}
