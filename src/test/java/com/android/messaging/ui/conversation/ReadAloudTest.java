/*
 * Opens a thread holding one message, waits until its message view exists, long-presses it and
 * chooses an entry from the menu dialog, then completes the shadow speech engine's start-up by
 * hand and checks what it spoke. The message helper finds that view by walking the window's view
 * tree depth first and returns the first match, or null while none is attached yet.
 */
package com.android.messaging.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;

import com.android.messaging.datamodel.DeviceMessages;
import com.soltetix.architecture.language.MultiLanguageUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 28: a message's long-press menu reads it aloud in the app's language. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

    @Test
    public void speakReadsTheMessage() {
        final Activity thread = ComposerScreens.openThread("see you at noon");
        // Registers the app's language locale as available in the shadow engine before speech
        // starts, so a check of that locale reports it as supported.
        ShadowTextToSpeech.addLanguageAvailability(MultiLanguageUtility.Companion.getInstance().getLanguageLocale());

        DeviceMessages.waitFor(() -> message(thread.getWindow().getDecorView()) != null);
        message(thread.getWindow().getDecorView()).performLongClick();
        // Picks the entry at index 4 of the long-press dialog; the assertions below expect it to
        // start speech.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(4);

        // The speech engine comes up.
        final TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not call its init listener by itself, so SUCCESS is delivered
        // here; the wait then polls for spoken text.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        DeviceMessages.waitFor(() -> shadowOf(engine).getLastSpokenText() != null);
        assertEquals("see you at noon", shadowOf(engine).getLastSpokenText());
    }

    private static View message(final View view) {
        if (view instanceof ConversationMessageView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = message(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
