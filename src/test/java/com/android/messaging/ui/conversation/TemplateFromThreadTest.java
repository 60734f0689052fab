/*
 * Opens a thread, opens the attach picker and switches to the tab at index 2, then waits for the
 * template list's adapter to hold rows. It lays the list out so its rows exist and checks that the
 * first row shows no drag handle. It then taps that row and waits until its reply text shows up in
 * the compose box.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity;
import com.calvofen.sms.messenger.messages.template.TemplateAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23 from a thread (unpaid): the attach button's templates tab; a tapped template goes into the draft. */
@RunWith(RobolectricTestRunner.class)
public class TemplateFromThreadTest {

    @Test
    public void tappedTemplateGoesIntoTheDraft() {
        final Activity thread = ComposerScreens.openThread();
        thread.findViewById(R.id.attach_media_button).performClick();
        // Runs the work the click posted to the main looper, so the picker and its tab strip exist
        // before they are used.
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs: gallery, documents, templates, schedule.
        ((ViewGroup) thread.findViewById(R.id.mediapicker_tabstrip)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = thread.findViewById(R.id.reply_list_rv);
        DeviceMessages.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView makes no row views until it is measured and laid out; without this,
        // getChildAt(0) and findViewHolderForAdapterPosition(0) return null. The width is exactly
        // 1080 and the height at most 1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The reply text is read from the adapter before the tap, so that the wait below can look
        // for it in the draft.
        final String template = ((QuickResponseEntity) ((TemplateAdapter) list.getAdapter()).getItem(0)).replyText;
        // The templates tab drags nothing: its rows show no handle.
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_drag).isShown());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        final EditText text = thread.findViewById(R.id.compose_message_text);
        DeviceMessages.waitFor(() -> text.getText().toString().contains(template));
        // An empty template would make the contains check above pass for any draft, so a non-empty
        // text is required.
        assertTrue(template.length() > 0);
    }
}
