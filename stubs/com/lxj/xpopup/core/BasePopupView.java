// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), not served here. show() builds the popup's content
// once (the subclass inflates getImplLayoutId(), then onCreate() runs), lays the popup over the whole window
// of its activity and shows it; a tap outside the content, or dismiss(), removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId() into the popup's content. */
    protected abstract void initPopupContent();

    protected void onCreate() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Puts content's top left corner under popupInfo.b (the anchor), when one is set. */
    protected void placeBelowAnchor(View content) {
        View anchor = popupInfo == null ? null : popupInfo.b;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            lp.leftMargin = at[0];
            lp.topMargin = at[1] + anchor.getHeight();
        }
        content.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect bounds = new Rect();
            if (content != null) {
                content.getHitRect(bounds);
            }
            if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an activity context");
    }
}
