// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util), not served here: the helpers the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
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

    /** An input underline: width px wide, a 4 px band of color at the bottom of a 20 px high bitmap. */
    public static BitmapDrawable createBitmapDrawable(Context context, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 16; y < 20; y++) {
                bitmap.setPixel(x, y, color);
            }
        }
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setGravity(Gravity.BOTTOM);
        return drawable;
    }
}
