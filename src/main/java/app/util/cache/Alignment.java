/*
 * Enumerates three alignment values: LEFT, CENTER and RIGHT.
 */
package app.util.cache;

public enum Alignment {

  LEFT, CENTER, RIGHT;

  Alignment() {
  }
}
