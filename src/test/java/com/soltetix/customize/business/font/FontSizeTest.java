/*
 * Two checks on the font screen's size setting. The first reports stop 2 through the size
 * fragment's listener, saves, and waits until ThemeHolder's font size becomes 18. It then expects
 * "large" in the stored font JSON. The second shows the size page, drags the seek bar's thumb far
 * past its right end, then narrows the bar while the thumb settles. The chosen size must then be
 * "extra_large".
 */
package com.soltetix.customize.business.font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.customize.ThemeHolder;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Job 43: the font screen the drawer opens; a size picked on the seek bar is saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class FontSizeTest {

    @Test
    public void pickedSizeIsSavedAndApplied() throws Exception {
        FontActivity screen = Robolectric.buildActivity(FontActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The seek bar's third stop ("large").
        screen.getSizeFragment().getFontSizeListener().onFontSizeChanged(2);
        // Saving is what stores the size; changing the stop alone only updates the screen.
        screen.getMViewBind().saveBtn.performClick();
        // The save runs off the main thread: the pref first, then the fonts reload.
        for (int i = 0; i < 250 && ThemeHolder.INSTANCE.getFontSize() != 18; i++) {
            // Up to 250 rounds of 20 ms with the main looper idled each time, so the background
            // save and the font reload can both finish.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stop 2 is stored as "large", which the holder applies as size 18.
        assertEquals("large", new JSONObject(PrefUtils.INSTANCE.getString("pref_key_font")).getString("size"));
        assertEquals(18, ThemeHolder.INSTANCE.getFontSize());
    }

    @Test
    public void draggingPastTheBarsEndPicksTheLargestSize() {
        FontActivity screen = Robolectric.buildActivity(FontActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FontActivity.class)).setup().get();
        // Shows page 1, the size page, without smooth scrolling; the following one-second idle
        // lets it lay out so the bar has a real width and height.
        screen.getMViewBind().fontViewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        BubbleSeekBar bar = screen.getSizeFragment().getMViewBind().bubbleSeekBar;
        // The touch stays at the bar's vertical middle so only the horizontal position changes.
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at half the width, then move and up at three times the width, 50 ms apart, so the
        // drag ends well past the track's right end.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * 3f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() * 3f, y, 0));
        // Laid out narrower (the window resized) while the thumb settles: it is then past the track's end.
        bar.measure(View.MeasureSpec.makeMeasureSpec(bar.getWidth() / 3, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bar.getHeight(), View.MeasureSpec.EXACTLY));
        // Keeps the left edge and cuts the width to a third, so the thumb's settled position lies
        // beyond the new track.
        bar.layout(bar.getLeft(), bar.getTop(), bar.getLeft() + bar.getWidth() / 3, bar.getBottom());
        // Idles a second so the thumb's settling finishes before the size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The size past the end is clamped to the largest stop, "extra_large".
        assertEquals("extra_large", screen.getMViewModel().getFontSize());
    }
}
