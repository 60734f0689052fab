// Stand-in for the AOSP chips library's recipient replacement task (com.android.ex.chips, not served here), under
// the name app.contacts2.MultiTypeHelper calls: after a contact lookup it puts better chips in place of the
// ones typed in.
package com.android.ex.chips;

import com.android.ex.chips.recipientchip.DrawableRecipientChip;

import java.util.List;

public class Y_2 {
    /** The field whose chips are replaced. */
    public final RecipientEditTextView a;

    public Y_2(RecipientEditTextView view) {
        this.a = view;
    }

    /** Puts each non-null replacement in place of the recipient chip at the same index. */
    public void a(List<DrawableRecipientChip> recipients, List<DrawableRecipientChip> replacements) {
        if (replacements == null) {
            return;
        }
        for (int i = 0; i < recipients.size() && i < replacements.size(); i++) {
            final DrawableRecipientChip replacement = replacements.get(i);
            if (recipients.get(i) != null && replacement != null) {
                a.replaceChip(recipients.get(i), replacement);
                replacements.set(i, null);
                recipients.set(i, replacement);
            }
        }
    }
}
