// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core), not served here: the images the viewer pages
// through (urls) and the one shown (realPosition); the stand-in lays out no pager.
package com.lxj.xpopup.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public final List<Object> urls = new ArrayList<>();
    public int realPosition;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
    }
}
