package com.android.messaging.ui.mediapicker.camerafocus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The layer over the camera preview where the focus indicator is drawn; the indicator redraws it
 * through renderView.
 */
public class RenderOverlay extends FrameLayout {
    public final View renderView;

    public RenderOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        renderView = new View(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
