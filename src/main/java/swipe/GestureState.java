/*
 * Plain holder for the tracked pointer id, direction flag and position.
 */
package swipe;

public final class GestureState {

  public int pointerId;

  public boolean positive;

  public float position;
}
