/*
 * Handles a click on one colour tile of the colour dialog's adapter, passing the tile's position
 * and colour model to the adapter's clickListener.
 */
package com.soltetix.customize.business.color;

import android.view.View;
import android.widget.FrameLayout;

import com.soltetix.architecture.util.SingClickKt;
import com.soltetix.customize.data.model.color.ListColorModel;

public final class ColorItemClickListener implements View.OnClickListener {
    public final View view;
    public final ColorSelectDialog.ColorsAdapter adapter;
    public final ListColorModel colorModel;
    public final int position;

    public ColorItemClickListener(View view, ColorSelectDialog.ColorsAdapter adapter, ListColorModel colorModel, int position) {
        this.view = view;
        this.adapter = adapter;
        this.colorModel = colorModel;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clicks on the same view within 500 ms are dropped. For example, clicks at 1000 and 1400
        // ms run only once, and a click exactly 500 ms later is also dropped because the test is
        // strict.
        if (System.currentTimeMillis() - SingClickKt.getLastClickTime(view) > 500) {
            SingClickKt.setLastClickTime(view, System.currentTimeMillis());
            FrameLayout colorView = (FrameLayout) view;
            kotlin.jvm.functions.Function2<Integer, ListColorModel, kotlin.Unit> action = adapter.clickListener;
            // The adapter's callback may be unset, in which case the click is consumed without
            // effect.
            if (action != null) {
                action.invoke(position, colorModel);
            }
        }
    }
}
