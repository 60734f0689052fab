/*
 * Callback that receives the selected key as a string.
 */
package app.unlock;

public interface PinSelectListener {
    void onKeySelected(String key);
}
