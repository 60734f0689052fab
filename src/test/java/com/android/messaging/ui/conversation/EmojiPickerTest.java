package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DeviceMessages;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.emoticon.R_2;
import com.soltetix.emoticon.emoji.internal.EmojiImageView;
import com.soltetix.emoticon.sticker.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 26: the composer's emoji button opens the emoji picker; emoji go into the text, stickers into the draft. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPickerTest {
    private Activity mThread;

    /** The thread with its emoji picker opened, on the tab of the index (emoji, stickers, GIFs). */
    private void openPicker(final int tab) {
        mThread = ComposerScreens.openThread();
        mThread.findViewById(R.id.emoji_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) mThread.findViewById(R.id.emoji_picker_tabstrip)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view of the type, the screen laid out. */
    private <T extends View> T first(final Class<T> type) {
        final View root = mThread.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, type);
    }

    private static <T extends View> T find(final View view, final Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String draft() {
        return ((EditText) mThread.findViewById(R.id.compose_message_text)).getText().toString();
    }

    @Test
    public void pickedEmojiGoesIntoTheText() {
        openPicker(0);
        final EmojiImageView cell = first(EmojiImageView.class);
        cell.performClick();
        assertEquals(cell.getEmoji().getUnicode(), draft());
    }

    /** Backspace on an empty draft changes nothing; after an emoji it takes the whole emoji away. */
    @Test
    public void backspaceDeletesTheWholeEmojiAndNothingOnAnEmptyDraft() {
        openPicker(0);
        final LinearLayout tabs = mThread.findViewById(R_2.id.emojiViewTab);
        final View backspace = tabs.getChildAt(tabs.getChildCount() - 1);
        backspace.performClick();
        assertEquals("", draft());
        first(EmojiImageView.class).performClick();
        backspace.performClick();
        assertEquals("", draft());
    }

    @Test
    public void pickedStickerGoesIntoTheDraft() {
        openPicker(1);
        final RecyclerView grid = (RecyclerView) first(StickerView.class).getChildAt(1);
        grid.getChildAt(0).performClick();
        DeviceMessages.waitFor(() -> mThread.findViewById(R.id.mms_indicator).getVisibility() == View.VISIBLE);
        assertEquals(true, mThread.findViewById(R.id.send_message_button).isEnabled());
    }

    /** Without a network the GIF tab shows its category tabs and says there is no network. */
    @Test
    public void gifTabShowsItsCategoriesAndNoNetwork() {
        openPicker(2);
        first(View.class); // lays the screen out
        final TabLayout categories = mThread.findViewById(R.id.tabLayout);
        assertEquals(mThread.getResources().getStringArray(0x7f030012).length, categories.getTabCount());
        // Said once the page's fetch has failed.
        DeviceMessages.waitFor(() -> mThread.findViewById(R.id.no_network_tv).isShown());
        final View page = (View) mThread.findViewById(R.id.no_network_tv).getParent().getParent();
        assertEquals(false, page.findViewById(R.id.progressbar).isShown());
    }
}
