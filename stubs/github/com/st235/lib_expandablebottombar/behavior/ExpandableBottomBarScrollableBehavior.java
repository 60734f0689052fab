// Stand-in for st235's ExpandableBottomBarScrollableBehavior (lib_expandablebottombar, not served here): the
// bottom bar's scroll behaviour, which slides the bar down by its height (plus bottom margin) while content
// scrolls. Only the members the app calls: the last scroll direction (d), the slide to a translation (a) and
// the bar's hidden offset (b).
package github.com.st235.lib_expandablebottombar.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ExpandableBottomBarScrollableBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    /** Sign of the last vertical scroll (negative up, positive down); null before any scroll. */
    public Integer d;

    /** Slides the bar to the given translationY. */
    public void a(V view, float translationY) {
        view.animate().cancel();
        view.animate().translationY(translationY).setDuration(150L).start();
    }

    /** How far the bar moves to be hidden: its height plus its bottom margin. */
    public static int b(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int margin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
        return view.getHeight() + margin;
    }
}
