// Stand-in for the AOSP chips library's recipient field (com.android.ex.chips, not served here): an
// auto-complete text field that shows each recipient as a chip. Besides its public members it keeps the
// library's internal steps that the app's merged dispatchers call (app.core.MultiTypeHandler,
// app.contacts2.MultiTypeHelper, app.shimmer.MultiTypeHolder), under the names they call.
package com.android.ex.chips;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

import com.android.ex.chips.recipientchip.DrawableRecipientChip;
import com.android.ex.chips.recipientchip.VisibleRecipientChip;

public class RecipientEditTextView extends MultiAutoCompleteTextView {
    /** Key of the field's own state in a saved-state bundle. */
    public static final String STATE_TEXT_VIEW = "savedTextView";

    private final int[] coords = new int[2];
    private final Rect rect = new Rect();
    private int currentSuggestionCount;
    private boolean noChipMode;
    private Bitmap defaultContactPhoto;

    public RecipientEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Scrolls so that the last line of the field is in view. */
    public void scrollBottomIntoView() {
        if (getLayout() != null) {
            final int lines = getLayout().getLineCount();
            scrollTo(0, Math.max(0, getLayout().getLineTop(lines) - getHeight() + getPaddingTop() + getPaddingBottom()));
        }
    }

    public String getSuggestionDropdownOpenedVerbalization(int suggestionCount) {
        return suggestionCount == 1 ? "1 suggestion available" : suggestionCount + " suggestions available";
    }

    public Spannable getSpannable() {
        return getText();
    }

    /** The number of suggestions shown the last time. */
    public static int g(RecipientEditTextView view) {
        return view.currentSuggestionCount;
    }

    public static void t(RecipientEditTextView view, int count) {
        view.currentSuggestionCount = count;
    }

    /** Announces text to accessibility services. */
    public static void w(RecipientEditTextView view, CharSequence text) {
        view.announceForAccessibility(text);
    }

    /** The view the suggestion dropdown hangs from: the dropdown anchor if one is set, else the field. */
    public static View i(RecipientEditTextView view) {
        final int anchorId = view.getDropDownAnchor();
        final View anchor = anchorId == View.NO_ID ? null : view.getRootView().findViewById(anchorId);
        return anchor != null ? anchor : view;
    }

    /** The field's buffer for screen coordinates. */
    public static int[] f(RecipientEditTextView view) {
        return view.coords;
    }

    /** The field's buffer for the visible window frame. */
    public static Rect o(RecipientEditTextView view) {
        return view.rect;
    }

    /** Whether recipients are shown as plain text instead of chips. */
    public static boolean n(RecipientEditTextView view) {
        return view.noChipMode;
    }

    /** The photo drawn on a chip whose contact has none. */
    public static Bitmap h(RecipientEditTextView view) {
        if (view.defaultContactPhoto == null) {
            view.defaultContactPhoto = BitmapFactory.decodeResource(view.getResources(),
                    android.R.drawable.ic_menu_myplaces);
        }
        return view.defaultContactPhoto;
    }

    /** Builds the chip shown for entry. */
    public DrawableRecipientChip D(RecipientEntry entry) {
        final String text = !TextUtils.isEmpty(entry.getDisplayName()) ? entry.getDisplayName()
                : entry.getDestination();
        return new VisibleRecipientChip(new android.graphics.drawable.BitmapDrawable(getResources(),
                VisibleRecipientChip.create(text != null ? text : "", getTextSize())), entry);
    }

    /**
     * The entry to show for item: a made-up recipient without a name (or named by its address) becomes a plain
     * address entry; any other entry stays as it is.
     */
    public RecipientEntry G(RecipientEntry item) {
        if (item == null) {
            return null;
        }
        final String destination = item.getDestination();
        if (RecipientEntry.isCreatedRecipient(item.getContactId())
                && (TextUtils.isEmpty(item.getDisplayName()) || TextUtils.equals(item.getDisplayName(), destination))) {
            return RecipientEntry.constructFakeEntry(destination, item.isValid());
        }
        return item;
    }

    /** Draws icon (a contact photo) on chip. */
    public void H(DrawableRecipientChip chip, Bitmap icon) {
        if (chip instanceof VisibleRecipientChip && icon != null) {
            ((VisibleRecipientChip) chip).setIcon(icon);
        }
    }

    /** Replaces chip's text and span in the field by replacement's. */
    void replaceChip(DrawableRecipientChip chip, DrawableRecipientChip replacement) {
        final Spannable text = getText();
        final int start = text.getSpanStart(chip);
        if (start == -1) {
            return;
        }
        final int end = Math.min(text.getSpanEnd(chip) + 1, text.length());
        text.removeSpan(chip);
        final RecipientEntry entry = replacement.getEntry();
        final SpannableString display = new SpannableString(
                (!TextUtils.isEmpty(entry.getDisplayName()) ? entry.getDisplayName() : entry.getDestination()) + " ");
        display.setSpan(replacement, 0, display.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getText().replace(start, end, display);
    }
}
