/*
 * Click handler for one key of a PinKeyboardView, passing that key's stored digit to the
 * keyboard's listener.
 */
package app.unlock;

import android.view.View;

import com.calvofen.sms.messenger.messages.ui.widget.unlock.PinKeyboardView;

public final class PinKeyClickListener implements View.OnClickListener {

    public final PinKeyboardView keyboard;
    public final int digit;

    public PinKeyClickListener(PinKeyboardView keyboard, int digit) {
        this.keyboard = keyboard;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        OnKeyboardClickListener pinKeyboardView;
        // The listener is read at click time, so one set after this handler was made still gets
        // clicks; with none set, the click does nothing.
        if ((pinKeyboardView = this.keyboard.keyboardClickListener) != null) {
            pinKeyboardView.onPinLengthChanged(digit);
        }

    }
}
