// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core), not served here: the content sits in a
// speech bubble (BubbleLayout) whose arrow points up at the anchor view (PopupInfo.b).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer);
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubbleContainer, true);
    }

    @Override
    public BasePopupView show() {
        placeBelowAnchor(bubbleContainer);
        return super.show();
    }
}
