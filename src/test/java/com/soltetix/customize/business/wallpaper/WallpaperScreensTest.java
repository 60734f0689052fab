/*
 * Drives the wallpaper screens under Robolectric: the picture list activity, the wallpaper
 * activity opened for both save targets, and the hand-off from one to the other. openPictureList
 * waits until the list's adapter holds enough items, then measures and lays out the RecyclerView
 * by hand at 1080 by 1920 so child views exist to inspect and click. openWallpaperScreen starts
 * the wallpaper activity and drains the main looper. The hand-off test opens both activities, so
 * the tapped picture can be read from the wallpaper screen's view model.
 */
package com.soltetix.customize.business.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.datamodel.DeviceMessages;

import app.resources.ResIds;
import app.wallpaper.WallpaperSaveType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 41: the picture list shows the bundled wallpapers; the gradient tab lists its gradients; a tapped
 * picture comes back to the wallpaper screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    @Test
    public void pictureListShowsTheBundledWallpapers() {
        // Waiting for more than one item lets the child count check below pass once the list is
        // laid out.
        final RecyclerView list = openPictureList(1).getMViewBind().wallpaperListRv;
        assertNotNull(list.getLayoutManager());
        assertTrue(list.getChildCount() > 1);
        // The own-photo tile shows its picture at once, before the load ends.
        assertNotNull(((android.widget.ImageView) list.getChildAt(0)
                .findViewById(com.soltetix.customize.R.id.wallpaper_iv)).getDrawable());
    }

    @Test
    public void gradientTabShowsTheGradients() {
        final WallpaperActivity screen = openWallpaperScreen();
        // Selecting the gradient menu item should show the gradient list; idle runs the
        // main-looper work the selection queues before visibility and size are read.
        screen.getMViewBind().expandableBottomBar.getMenu().select(ResIds.icon_gradient);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = screen.getMViewBind().gradientRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // A height above zero shows that the list was laid out, not only made visible.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 1);
    }

    @Test
    public void tappedPictureComesBackToTheWallpaperScreen() {
        final WallpaperActivity screen = openWallpaperScreen();
        // More than two items are needed so that child 2, the tile tapped below, exists after
        // layout.
        final WallpaperListActivity pictures = openPictureList(2);
        final RecyclerView list = pictures.getMViewBind().wallpaperListRv;
        // Tapped again as a person would while its picture is still loading.
        DeviceMessages.waitFor(() -> list.getChildAt(2).performClick() && pictures.isFinishing());
        assertEquals(WallpaperType.TYPE_PICTURE, screen.getMViewModel().getImageSource());
        assertTrue(screen.getMViewModel().getSavedUrl().length() > 0);
    }

    /** The picture list, laid out once it holds more than the given number of tiles. */
    private static WallpaperListActivity openPictureList(final int moreThan) {
        final WallpaperListActivity screen = Robolectric.buildActivity(WallpaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class)).setup().get();
        final RecyclerView list = screen.getMViewBind().wallpaperListRv;
        // moreThan is strict: openPictureList(1) waits for at least two items and
        // openPictureList(2) for at least three. The adapter is tested for null before its count
        // is read.
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > moreThan);
        // RecyclerView creates child views during layout, so a fixed 1080 by 1920 measure and
        // layout gives getChildAt and performClick real tiles to work on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    private static WallpaperActivity openWallpaperScreen() {
        final WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class)
                        .putExtra("wallpaper_type", WallpaperSaveType.TYPE_BOTH)).setup().get();
        // Drains queued main-looper work so the screen has finished setting up before the test
        // uses its views or view model.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
