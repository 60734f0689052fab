// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), not served here: the content hangs below the
// anchor view (PopupInfo.b).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer);
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
    }

    @Override
    public BasePopupView show() {
        placeBelowAnchor(attachPopupContainer);
        return super.show();
    }
}
