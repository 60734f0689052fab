/*
 * Shows or hides the soft keyboard for a given view through the context's InputMethodManager; one
 * shared, stateless instance is reached through get(). Both calls do nothing when the manager or
 * the view is null.
 */
package com.android.messaging.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public class ImeUtil {
    private static final ImeUtil sInstance = new ImeUtil();

    public static ImeUtil get() {
        return sInstance;
    }

    public void showImeKeyboard(final Context context, final View view) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            // Focus is requested first because the keyboard is shown for the focused view; flags 0
            // asks for no special behaviour.
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    public void hideImeKeyboard(final Context context, final View view) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
