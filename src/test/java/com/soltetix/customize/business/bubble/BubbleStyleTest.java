/*
 * Two checks on the bubble screen. The first waits for the style list, requires every key to be
 * unique except on type-3 rows, picks the first free, non-type-3 row that is not already selected,
 * and saves it. It then polls until the bubble preference is filled and compares the key stored in
 * its JSON. The second stores a transparency of 100 for conversation "7", opens the screen with
 * that conversation id, and expects the colour tab's seek bar to show 100.
 */
package com.soltetix.customize.business.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.customize.data.model.bubble.BubbleEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 42: the bubble screen the drawer opens; a free bubble style picked and saved becomes the app's bubble. */
@RunWith(RobolectricTestRunner.class)
public class BubbleStyleTest {

    @Test
    public void pickedFreeStyleIsSaved() throws Exception {
        BubbleActivity screen = Robolectric.buildActivity(BubbleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BubbleActivity.class)).setup().get();
        // Polls up to 100 times at 20 ms, idling the main looper each time, until the style
        // fragment exists and its adapter has items.
        for (int i = 0; i < 100 && (screen.getStyleFragment() == null
                || screen.getStyleFragment().getBubbleAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<BubbleEntity> items = screen.getStyleFragment().getBubbleAdapter().getItems();
        Set<String> keys = new HashSet<>();
        for (BubbleEntity item : items) {
            // HashSet.add returns false for a key it has already seen, so a duplicate fails the
            // assertion with that key as its message; type-3 rows skip the check.
            assertTrue(item.getKey(), item.getType() == 3 || keys.add(item.getKey()));
        }
        int position = 0;
        // Skipping the selected row makes the click a real change, so the saved key cannot come
        // from an earlier choice.
        while (items.get(position).isVip() || items.get(position).getType() == 3 || items.get(position).isSelected()) {
            position++;
        }
        String key = items.get(position).getKey();
        RecyclerView list = (RecyclerView) screen.getStyleFragment().getView().findViewById(
                com.soltetix.customize.R.id.recycler_View);
        list.scrollToPosition(position);
        list.measure(0, 0);
        // A 100000-pixel-tall layout binds the chosen row so its view holder is found.
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        screen.getMViewBind().saveBtn.performClick();
        // The save finishes after the click returns, so the test polls until the preference string
        // is no longer empty.
        for (int i = 0; i < 100 && PrefUtils.INSTANCE.getString("pref_key_bubble").isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(key, new JSONObject(PrefUtils.INSTANCE.getString("pref_key_bubble")).getString("key"));
    }

    @Test
    public void conversationTransparencyIsShown() throws Exception {
        // The key's suffix "7" matches the conversation_id extra, so the screen is expected to
        // read this conversation's value.
        PrefUtils.INSTANCE.setInt("pref_key_transparency_7", 100);
        BubbleActivity screen = Robolectric.buildActivity(BubbleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BubbleActivity.class)
                        .putExtra("conversation_id", "7")).setup().get();
        for (int i = 0; i < 100 && (screen.getColorFragment() == null
                || screen.getColorFragment().getView() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seek bar's progress mirrors the stored per-conversation value.
        assertEquals(100, screen.getColorFragment().getMViewBind().bubbleTransparencySeekbar.getProgress());
    }
}
