// Stand-in for the AOSP chips library's suggestion row layouter (DropdownChipLayouter, com.android.ex.chips, not
// served here), under the name app.layout.MultiClickListener calls: a row's delete icon tells the layouter's
// delete listener.
package com.android.ex.chips;

public class p_2 {
    /** Told when the user deletes the chip from its suggestion row. */
    public interface ChipDeleteListener {
        void onChipDelete();
    }

    private ChipDeleteListener deleteListener;

    public void setDeleteListener(ChipDeleteListener listener) {
        deleteListener = listener;
    }

    /** The layouter's delete listener. */
    public static ChipDeleteListener a(p_2 layouter) {
        return layouter.deleteListener;
    }
}
