/*
 * Checks the customize hub's two ways of reaching each customize screen, a grid "more" link and a
 * list row. The test opens the conversation list, clicks its customize menu item, and builds the
 * hub from the intent that click started. For each screen in turn it clicks the link, clicks the
 * matching row, compares the two started intents, and builds the target activity from the link's
 * intent. Every click is paired with one next() call, so each started intent is taken off the
 * queue before the next click.
 */
package com.soltetix.customize.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.ui.conversationlist.ConversationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 39: the list's customize action opens the hub; each entry, tile or row, opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeHubTest {

    /**
     * Entry i here, more[i] and row i all refer to the same screen; the names are relative to the
     * hub's package.
     */
    private static final String[] SCREENS = { "theme.ThemeActivity", "wallpaper.WallpaperActivity",
            "bubble.BubbleActivity", "color.ColorActivity", "font.FontActivity", "avatar.AvatarActivity",
            "ringtone.RingtoneActivity" };

    /**
     * Idles the main looper so that clicks' posted work runs, then takes the oldest started
     * activity's intent off the shadow application's queue.
     */
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        Activity home = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_customize);
        Intent hub = next();
        CustomizeActivity customize = Robolectric.buildActivity(CustomizeActivity.class, hub).setup().get();
        // The grid's "more" links, in the list's order.
        int[] more = { R.id.themes_skin_more, R.id.themes_wallpaper_more, R.id.themes_bubble_more,
                R.id.themes_color_more, R.id.themes_font_more, R.id.themes_avatar_more, R.id.themes_ringtone_more };
        RecyclerView rows = customize.getMViewBind().recyclerView;
        // The row list is made visible so that its rows can be laid out and clicked in the same
        // activity as the grid.
        rows.setVisibility(View.VISIBLE);
        for (int i = 0; i < SCREENS.length; i++) {
            customize.findViewById(more[i]).performClick();
            Intent tile = next();
            // For i = 0 the expected class is the hub's package followed by
            // ".theme.ThemeActivity".
            assertEquals(CustomizeActivity.class.getPackage().getName() + "." + SCREENS[i],
                    tile.getComponent().getClassName());
            // A fixed 1080 by 4000 exact layout, repeated on each pass before the lookup, gives
            // row i a view holder to click.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 4000);
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
            // The row must start the same component as the grid link did.
            assertEquals(tile.getComponent(), next().getComponent());
            // The screen comes up on the intent the hub built.
            Robolectric.buildActivity(Class.forName(tile.getComponent().getClassName())
                    .asSubclass(Activity.class), tile).setup();
        }
    }
}
