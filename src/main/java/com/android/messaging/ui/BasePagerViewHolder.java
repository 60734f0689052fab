package com.android.messaging.ui;

import android.view.View;
import android.view.ViewGroup;

/** A page of a pager: its view is created on first use and kept until the pager destroys it. */
public abstract class BasePagerViewHolder {
    private View mView;

    public abstract View createView(ViewGroup container);

    public View getView(ViewGroup container) {
        if (mView == null) {
            mView = createView(container);
        }
        return mView;
    }

    /** Drops the page's view and returns it, so the pager can take it out. */
    public View destroyView() {
        View view = mView;
        mView = null;
        return view;
    }
}
