/*
 * Enumerates three scroll modes: NORMAL, CANT_SCROLL and HIDE_ITEM.
 */
package app.util.cache;

public enum ScrollMode {

  NORMAL, CANT_SCROLL, HIDE_ITEM;

  ScrollMode() {
  }
}
