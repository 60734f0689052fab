// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core), not served here: a popup's options. The app sets them
// under the minified names its build gave the library's fields (a..n); only b is read here: the view an attach
// or bubble popup hangs below (the app sets its anchor there).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean a;
    public View b;
    public PopupAnimation c;
    public Object d;
    public Boolean e;
    public Boolean f;
    public Boolean g;
    public int h;
    public Boolean i;
    public Boolean j;
    public Boolean k;
    public Boolean l;
    public Boolean m;
    public Boolean n;
}
