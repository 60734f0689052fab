// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), not served here: the helpers the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;

public class XPopupUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Shows the view, or takes it out of the layout (GONE); a missing view is skipped. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
