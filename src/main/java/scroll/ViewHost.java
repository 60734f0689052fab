package scroll;

import android.view.View;

/**
 * The scrolling view that swipe.SwipeTouchListener bounces: the view itself and whether its content sits at
 * the start or at the end, where an over-scroll may begin.
 */
public interface ViewHost {
  View getView();

  boolean isAtStart();

  boolean isAtEnd();
}
