/*
 * Callbacks for an entered PIN, a reported result with its success flag, and a stage change.
 */
package app.unlock;

public interface UnlockCallback {
    void onPinEntered(String pin);

    void onResultReported(String pin, boolean success);

    void onStageChanged(int stage);
}
