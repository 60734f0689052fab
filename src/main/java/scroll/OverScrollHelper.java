package scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.customize.business.font.size.FontSizeDelegate;

import swipe.SwipeTouchListener;

/**
 * Gives a list the bounce over-scroll, as the over-scroll decor helper does; orientation 0 is
 * vertical, the one the app uses (the list's own edges decide where a bounce may start).
 */
public final class OverScrollHelper {

  private OverScrollHelper() {
  }

  public static SwipeTouchListener setUpOverScroll(RecyclerView recyclerView, int orientation) {
    return new SwipeTouchListener(new FontSizeDelegate(recyclerView, 13), orientation == 0 ? 1 : 0);
  }
}
