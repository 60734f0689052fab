// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), not served here: a centred popup with a title and
// a busy indicator. The app reaches its parts under the minified names its build gave them: a the content
// container, c the title, d the progress bar, e the spinner, f whether it is being shown the first time;
// loadingStyle says which of the two it shows.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.CenterPopupView;

import popup.LoadingStyle;

public class LoadingPopupView extends CenterPopupView {
    public ViewGroup a;
    public View c;
    public View d;
    public View e;
    public boolean f = true;
    public LoadingStyle loadingStyle = LoadingStyle.Spinner;

    public LoadingPopupView(Context context) {
        super(context);
        a = centerPopupContainer;
    }

    /** How long the popup's show and hide transitions take, in ms (XPopup's default). */
    public int getAnimationDuration() {
        return 300;
    }
}
