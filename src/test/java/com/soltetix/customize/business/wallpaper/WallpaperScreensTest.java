package com.soltetix.customize.business.wallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 41: the picture list shows the bundled wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {

    @Test
    public void pictureListShowsTheBundledWallpapers() {
        final WallpaperListActivity screen = Robolectric.buildActivity(WallpaperListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class)).setup().get();
        final RecyclerView list = screen.getMViewBind().wallpaperListRv;
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertNotNull(list.getLayoutManager());
        assertTrue(list.getChildCount() > 1);
    }
}
