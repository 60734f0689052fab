// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl), not served here: a list of texts hanging below
// the anchor on a white card, as XPopup's light theme draws it; a tap tells the listener the row and closes the
// popup. The app sets its parts under the minified names its build gave them: p the popup layout, q the row layout
// (0: the platform's), r the gravity, s the texts, t the icons, u the listener, b_2 the container the popup layout
// goes in.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public int p;
    public int q;
    public int r = Gravity.CENTER;
    public String[] s;
    public int[] t;
    public OnSelectListener u;
    public final ViewGroup b_2;

    public AttachListPopupView(Context context) {
        super(context);
        b_2 = attachPopupContainer;
        b_2.setBackgroundColor(Color.WHITE);
    }

    @Override
    public int getImplLayoutId() {
        return p != 0 ? p : android.R.layout.list_content;
    }

    /** The app may have put the popup layout in already. */
    @Override
    protected void initPopupContent() {
        if (b_2.getChildCount() == 0) {
            super.initPopupContent();
        }
    }

    @Override
    protected void onCreate() {
        ListView list = b_2.findViewById(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(getContext(), q != 0 ? q : android.R.layout.simple_list_item_1, s));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (u != null) {
                u.onSelect(position, s[position]);
            }
            dismiss();
        });
    }
}
