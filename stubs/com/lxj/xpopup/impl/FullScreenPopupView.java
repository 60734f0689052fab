// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl), not served here: the content fills the
// window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        getPopupContentView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
