package com.soltetix.customize.business.ringtone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.util.RingtoneUtil;
import com.soltetix.architecture.base.adapter.viewpager.BaseFragmentAdapter;
import com.soltetix.customize.business.ringtone.list.RingtoneListFragment;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;
import com.soltetix.customize.business.ringtone.list.RingtoneListAdapter;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 44: a bundled tone picked on the ringtone screen and saved is the sound notifications play. */
@RunWith(RobolectricTestRunner.class)
public class RingtonePickTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedBundledToneIsTheNotificationSound() throws Exception {
        // As the customize hub opens it.
        RingtoneActivity screen = Robolectric.buildActivity(RingtoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)).setup().get();
        RingtoneListFragment bundled = (RingtoneListFragment)
                ((BaseFragmentAdapter) screen.getMViewBind().viewPager.getAdapter()).getItem(0);
        RecyclerView rows = bundled.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2
                && screen.getMViewModel().ringtoneList.getValue() != null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // The first bundled tone (after silent and the system default).
        RingtoneEntity tone = ((RingtoneListAdapter) rows.getAdapter()).getData().get(2);
        assertEquals(3, tone.getType());
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(R.id.action_save);
        Uri picked = tone.getUri();
        waitFor(() -> picked.equals(RingtoneUtil.getNotificationRingtoneUri(null)));
        assertEquals(picked, RingtoneUtil.getNotificationRingtoneUri(null));
    }
}
