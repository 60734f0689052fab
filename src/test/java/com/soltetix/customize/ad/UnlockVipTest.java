/*
 * Drives the bubble screen under Robolectric to show that tapping a premium style, for an unpaid
 * user, opens the unlock dialog, and that asking for a reward ad that never loads leaves the style
 * unchosen. The test builds the activity, waits for the style list to fill, clicks the first
 * premium row that is not of type 3, then finds the dialog among the activity's fragments and
 * clicks its watch-ad button. Each click is followed by idling the main looper, so the work the
 * click posts runs before anything is checked.
 */
package com.soltetix.customize.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.datamodel.DeviceMessages;
import com.soltetix.customize.R;
import com.soltetix.customize.business.bubble.BubbleActivity;
import com.soltetix.customize.data.model.bubble.BubbleEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 59: a premium bubble tapped by an unpaid user opens the unlock dialog; with no reward ad it stays locked. */
@RunWith(RobolectricTestRunner.class)
public class UnlockVipTest {

    @Test
    public void watchingAnAdThatNeverLoadsUnlocksNothing() {
        BubbleActivity screen = Robolectric.buildActivity(BubbleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BubbleActivity.class)).setup().get();
        // The style fragment and its adapter can fill after setup returns, so the test polls until
        // the list has items.
        DeviceMessages.waitFor(() -> screen.getStyleFragment() != null
                && screen.getStyleFragment().getBubbleAdapter().getItemCount() > 0);
        List<BubbleEntity> items = screen.getStyleFragment().getBubbleAdapter().getItems();
        int position = 0;
        // Steps past free rows and type-3 rows; for items [free, premium type 3, premium type 1]
        // it stops at position 2.
        while (!items.get(position).isVip() || items.get(position).getType() == 3) {
            position++;
        }
        RecyclerView list = (RecyclerView) screen.getStyleFragment().getView().findViewById(R.id.recycler_View);
        list.scrollToPosition(position);
        // An unspecified measure and a 100000-pixel-tall layout bind rows far down the list, so
        // the view holder lookup below finds the chosen row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        UnlockVipDialog dialog = null;
        // If several unlock dialogs are attached, the last one in the manager's list is used.
        for (Object fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnlockVipDialog) {
                dialog = (UnlockVipDialog) fragment;
            }
        }
        dialog.getBinding().watchAdTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure is read from the dialog's title text, and the item's selected flag shows the
        // style was not applied.
        assertEquals(dialog.getString(R.string.unlock_fail), dialog.getBinding().titleTv.getText().toString());
        assertFalse(items.get(position).isSelected());
    }
}
