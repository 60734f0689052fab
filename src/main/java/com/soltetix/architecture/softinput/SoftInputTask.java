/*
 * Deferred keyboard action for one EditText, packaged as a Runnable so it can be posted and run
 * later, for example on a handler or view queue.
 */
package com.soltetix.architecture.softinput;

import android.widget.EditText;

import com.soltetix.emoticon.emoji.internal.EmojiSearchDialog;
import com.soltetix.emoticon.emoji.internal.UtilsKt;

public final class SoftInputTask implements Runnable {

    /**
     * Selects the action in run: 0, 1 and 2 each pick a show-keyboard helper; any other value
     * hides the keyboard.
     */
    public final int type;

    public final EditText editText;

    public SoftInputTask(EditText editText, int value) {
        type = value;
        this.editText = editText;
    }

    @Override
    public final void run() {
        // For example, a type of 3 or -1 falls through to default and hides the keyboard.
        switch (type) {
            case 0:
                SoftInputUtilsKt.showSoftInputOnPost(editText);
                break;
            case 1:
                EmojiSearchDialog.showKeyboardOnPost(editText);
                break;
            case 2:
                UtilsKt.showKeyboardOnPost(editText);
                break;
            default:
                UtilsKt.hideKeyboardOnPost(editText);
                break;
        }
    }
}
