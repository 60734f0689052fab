// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl), not served here: a centred popup with one
// input field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    protected EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        centerPopupContainer.addView(et_input);
    }

    public EditText getEditText() {
        return et_input;
    }
}
