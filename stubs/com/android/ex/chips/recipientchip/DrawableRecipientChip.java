// Stand-in for the AOSP chips library's chip span type (com.android.ex.chips.recipientchip, not served here):
// a span over one recipient in a RecipientEditTextView.
package com.android.ex.chips.recipientchip;

import com.android.ex.chips.RecipientEntry;

public interface DrawableRecipientChip {
    RecipientEntry getEntry();
}
