package com.android.messaging.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A page of a CustomHeaderViewPager, with the title its tab shows. */
public interface CustomHeaderPagerViewHolder {
    CharSequence getPageTitle(Context context);

    View getView(ViewGroup container);

    View destroyView();
}
