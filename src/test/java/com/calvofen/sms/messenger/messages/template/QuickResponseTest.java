/*
 * Checks the quick-response template screen: the add button's premium gate, deleting a template
 * from the long-press dialog, and reordering rows by dragging their handle. Each test builds
 * QuickResponseActivity directly, and the drag test also reads its templateAdapter and mViewModel
 * fields. Results are checked in the qr_tb table through DeviceMessages.count. Touches are sent to
 * the window's decor view as synthetic MotionEvents, and the main looper is idled between events
 * so long-press timeouts and drag callbacks run.
 */
package com.calvofen.sms.messenger.messages.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 23: adding a quick-response template is premium; unpaid, the add button opens the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickResponseTest {

    @Test
    public void addingATemplateUnpaidOpensThePurchaseScreen() {
        final Application app = RuntimeEnvironment.getApplication();
        final QuickResponseActivity screen = Robolectric.buildActivity(QuickResponseActivity.class,
                new Intent(app, QuickResponseActivity.class)).setup().get();
        screen.findViewById(R.id.create_template_fab).performClick();
        // Lets work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.soltetix.customize.iap.PurchaseActivity", next.getComponent().getClassName());
        assertEquals(app.getString(R.string.error_feature_premium), ShadowToast.getTextOfLatestToast());
        // No dialog was shown at all in this test, so the add dialog never opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Job 23: the list shows the templates; a long-pressed one's Delete removes it. */
    @Test
    public void longPressDeleteDeletesTheTemplate() {
        final Application app = RuntimeEnvironment.getApplication();
        final QuickResponseActivity screen = Robolectric.buildActivity(QuickResponseActivity.class,
                new Intent(app, QuickResponseActivity.class)).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        // There are templates in the list without the test adding any, so it relies on rows that
        // are already in qr_tb.
        DeviceMessages.waitFor(() -> list.getChildCount() > 0);
        // The count before deleting, so the wait below expects exactly one row fewer.
        final int before = DeviceMessages.count("SELECT COUNT(*) FROM qr_tb");
        list.getChildAt(0).performLongClick();
        // Delete is the dialog's negative button.
        final Button delete = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT COUNT(*) FROM qr_tb") == before - 1);
    }

    /**
     * Job 23: a long press on a row's text asks to delete it; the first row, held by its handle and dragged two rows
     * down, is stored third, and no delete dialog opens.
     */
    @Test
    public void dragByTheHandleReordersWithoutTheDeleteDialog() {
        final Application app = RuntimeEnvironment.getApplication();
        final QuickResponseActivity screen = Robolectric.buildActivity(QuickResponseActivity.class,
                new Intent(app, QuickResponseActivity.class)).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        DeviceMessages.waitFor(() -> list.getChildCount() > 2);
        final View root = screen.getWindow().getDecorView();
        final View text = list.getChildAt(1).findViewById(R.id.text_tv);
        final int[] at = new int[2];
        text.getLocationInWindow(at);
        // Row 1's text is held for a second at a point 10 px inside its top-left corner and then
        // released. That is a long press, which asks to delete the row.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        final Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.template_delete),
                ((TextView) asked.findViewById(android.R.id.message)).getText().toString());
        // The dialog is dismissed but kept, so that assertSame below can show that no newer dialog
        // opened during the drag.
        asked.dismiss();

        // The first row's id before the drag; it is used to look up that row's stored reply_index.
        final String first = String.valueOf(screen.templateAdapter.getCurrentList().get(0).mId);
        // Keeps the loaded state object, so the reload after the drag can be detected by identity.
        final Object loaded = screen.mViewModel.getTemplatesState().getValue();
        final View handle = list.getChildAt(0).findViewById(R.id.iv_drag);
        handle.getLocationInWindow(at);
        // The drag starts at the centre of row 0's handle.
        final float x = at[0] + handle.getWidth() / 2f;
        final float y = at[1] + handle.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The drag covers two and a half row heights, past the row two below. For example, with
        // 100 px rows it moves 250 px in ten steps of 25 px, 20 ms apart.
        final float rows = list.getChildAt(0).getHeight() * 2.5f;
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 1000 + 20 * i, MotionEvent.ACTION_MOVE, x, y + rows * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 1300, MotionEvent.ACTION_UP, x, y + rows, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The latest dialog is still the one dismissed above, so the drag by the handle opened no
        // delete dialog.
        assertSame(asked, ShadowDialog.getLatestDialog());
        // A reply_index of 2 is the third place, counting from 0.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT reply_index FROM qr_tb WHERE key_id = ?", first) == 2);

        // After the list has reloaded, the fourth row is pulled up two rows in one quick move: it is stored second.
        DeviceMessages.waitFor(() -> screen.mViewModel.getTemplatesState().getValue() != loaded
                && screen.templateAdapter.getCurrentList().get(0)
                        == ((List<?>) screen.mViewModel.getTemplatesState().getValue().getData()).get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        final String fourth = String.valueOf(screen.templateAdapter.getCurrentList().get(3).mId);
        // The view holder is looked up by adapter position 3, the fourth row. Its handle position
        // gives y4, using the handle height taken from row 0.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_drag).getLocationInWindow(at);
        final float y4 = at[1] + handle.getHeight() / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_DOWN, x, y4, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // There are only two moves, the first at y4 and the second a full 2.5 rows up, so the row
        // jumps in one step.
        for (int i = 0; i <= 1; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 3000 + 20 * i, MotionEvent.ACTION_MOVE, x, y4 - rows * i, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 3040, MotionEvent.ACTION_UP, x, y4 - rows, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Waits until the row has left its old index 3, then checks that it landed at index 1, the
        // second place.
        DeviceMessages.waitFor(() -> DeviceMessages.count("SELECT reply_index FROM qr_tb WHERE key_id = ?", fourth) != 3);
        assertEquals(1, DeviceMessages.count("SELECT reply_index FROM qr_tb WHERE key_id = ?", fourth));
    }
}
