/*
 * Enumerates three width modes: FILL, WRAP and WRAP_ALL.
 */
package app.util.cache;

public enum WidthMode {

  FILL, WRAP, WRAP_ALL;

  WidthMode() {
  }
}
