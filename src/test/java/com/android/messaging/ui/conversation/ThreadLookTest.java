/*
 * Opens threads and checks a message row against the look held in ThemeHolder: bubble background,
 * incoming text colour, font size, avatar and wallpaper. It also checks that choices made in the
 * layout settings screen change the thread. firstMessage lays out the message list so that rows
 * exist. chooseLayoutSetting drives the settings list and, when asked, its choice dialog; the test
 * calls it before opening the thread.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;

import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.appsettings.LayoutSettingsActivity;

import app.customize.ThemeHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.AlertDialog;
import android.preference.Preference;

/** Jobs 40-45 and 49: the thread shows the look loaded at start and follows the layout settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThreadLookTest {

    /**
     * Measures and lays out the list at exactly 1080 by 1920 so the RecyclerView creates its rows,
     * then returns the first row, which is null if the list is empty.
     */
    private static View firstMessage(final Activity thread) {
        final RecyclerView list = thread.findViewById(android.R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** The user opens the layout settings, taps the entry and picks the choice (or flips the switch). */
    public static void chooseLayoutSetting(final String key, final int choice) {
        // The activity is built from the app's own layout settings intent. setup() runs it through
        // create, start and resume before its list is read.
        final Activity screen = Robolectric.buildActivity(LayoutSettingsActivity.class,
                UIIntents.get().getLayoutSettingsIntent(RuntimeEnvironment.getApplication())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        final ListView list = screen.findViewById(android.R.id.list);
        // Every row whose preference key equals key is clicked. An unknown key clicks nothing, and
        // the dialog read below would then be whichever dialog was shown last.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey())) {
                list.performItemClick(null, i, 0);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A negative choice means the click itself flips a switch, so no dialog is read. Otherwise
        // choice is the zero-based row in the dialog's list; for example, 2 picks the third
        // option.
        if (choice >= 0) {
            final ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            shadowOf(choices).performItemClick(choice);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void messageShowsTheThemesBubbleTextColourFontAvatarAndChatWallpaper() {
        final Activity thread = ComposerScreens.openThread();
        final View message = firstMessage(thread);
        final TextView text = message.findViewById(R.id.message_text);
        // The theme's bubbles are nine-patch pictures: the bubble has its background.
        assertNotNull(ThemeHolder.INSTANCE.getReceiveBubble());
        assertNotNull(message.findViewById(R.id.message_text_and_info).getBackground());
        assertEquals(ThemeHolder.incomingTextColor, text.getCurrentTextColor());
        // The theme's font size is in sp. applyDimension turns it into pixels with the thread's
        // display metrics; for example, 16 sp at a density scale of 2 gives 32 px, compared within
        // 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, ThemeHolder.INSTANCE.getFontSize(),
                thread.getResources().getDisplayMetrics()), text.getTextSize(), 0.01f);
        // The check is on identity: the avatar view must hold the very object stored in
        // ThemeHolder.avatarBitmap.
        assertSame(ThemeHolder.avatarBitmap,
                ((ImageView) message.findViewById(R.id.conversationIconBg)).getDrawable());
        assertNotNull(ThemeHolder.INSTANCE.getWallpaper());
        // The wallpaper is expected as the background of the conversation fragment's root view,
        // again as the same object.
        assertSame(ThemeHolder.INSTANCE.getWallpaper(), thread.getFragmentManager()
                .findFragmentById(R.id.conversation_fragment_container).getView().getBackground());
    }

    /** A message without a link shows no link preview (no empty box under its text). */
    @Test
    public void messageWithoutALinkShowsNoPreview() {
        final Activity thread = ComposerScreens.openThread("see you at noon");
        assertEquals(View.GONE, firstMessage(thread).findViewById(R.id.web_preview).getVisibility());
    }

    @Test
    public void linkPreviewOffAndListAnimationOffChangeTheThread() {
        // Both settings are changed before the thread is opened. Choice 2 is the option the test's
        // name reads as previews off, and -1 flips the list animation switch without a dialog.
        chooseLayoutSetting("pref_web_preview_type_key", 2);
        chooseLayoutSetting("pref_show_message_list_anim_key", -1);
        final Activity thread = ComposerScreens.openThread("see https://example.com");
        assertEquals(View.GONE, firstMessage(thread).findViewById(R.id.web_preview).getVisibility());
        // With no item animator, row changes in the list appear without animation.
        assertNull(((RecyclerView) thread.findViewById(android.R.id.list)).getItemAnimator());
    }
}
