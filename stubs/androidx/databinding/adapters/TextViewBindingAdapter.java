// Stand-in for the databinding runtime's TextViewBindingAdapter (androidx.databinding:databinding-adapters, not
// served here): the text setter generated bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown (so the caret and spans stay). */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
