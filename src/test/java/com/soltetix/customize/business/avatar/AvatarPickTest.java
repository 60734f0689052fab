/*
 * Checks that an avatar picked on the avatar screen and saved ends up both in the stored
 * preference and in ThemeHolder. The test waits for the grid to load and clicks the first avatar
 * that is not the current one. It then checks that the save button appears, saves, and waits for
 * the screen to finish. Both the stored path and the held path must be "themes/" plus the avatar's
 * name, and a bitmap must be loaded.
 */
package com.soltetix.customize.business.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.customize.ThemeHolder;
import com.soltetix.architecture.util.PrefUtils;
import com.soltetix.customize.data.model.AvatarEntity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 45: an avatar picked on the avatar screen and saved is stored and becomes the contacts' avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPickTest {

    /**
     * Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round; on
     * timeout it returns quietly and the next assertion fails instead.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedAvatarIsStoredAndApplied() throws Exception {
        AvatarActivity screen = Robolectric.buildActivity(AvatarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class)).setup().get();
        RecyclerView grid = screen.getMViewBind().recyclerView;
        // At least two items are needed, so the loop below can step past the current avatar.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1);
        List<AvatarEntity> items = ((AvatarListAdapter) grid.getAdapter()).getData();
        int position = 0;
        // With avatarUrl "themes/a.png" and a first item named "a.png", the suffix matches and
        // position becomes 1.
        while (ThemeHolder.avatarUrl.endsWith(items.get(position).getName())) {
            position++;
        }
        // A 20000-pixel-tall exact layout binds rows down to the chosen position.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertEquals(View.VISIBLE, screen.getMViewBind().saveBtn.getVisibility());
        screen.getMViewBind().saveBtn.performClick();
        waitFor(screen::isFinishing);
        // The expected stored form is the assets-style path, not the bare name.
        String path = "themes/" + items.get(position).getName();
        assertEquals(path, PrefUtils.INSTANCE.getString("pref_avatar_url", ""));
        assertEquals(path, ThemeHolder.avatarUrl);
        assertNotNull(ThemeHolder.avatarBitmap);
        assertTrue(screen.isFinishing());
    }
}
