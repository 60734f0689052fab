/*
 * Contract for each swipe phase: move events go to handleTouchEvent, and up or cancel events go to
 * handleFling.
 */
package swipe;

import android.view.MotionEvent;

public interface SwipeState {

  boolean handleTouchEvent(MotionEvent event);

  boolean handleFling();
}
