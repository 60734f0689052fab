package app.unlock;

/**
 * Hears the PIN keyboard: each key reports its digit, and the backspace icon key reports -1.
 */
public interface OnKeyboardClickListener {
    void onPinLengthChanged(int digit);
}
