// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core), not served here: the content at the window's
// top left.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }
}
