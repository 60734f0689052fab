package app.unlock;

/**
 * Hears the PIN pad's keys: a digit 0 to 9, or -1 for the icon (delete) key.
 */
public interface OnKeyboardClickListener {
    void onPinLengthChanged(int digit);
}
