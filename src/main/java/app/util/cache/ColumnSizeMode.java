/*
 * Enumerates five column size modes, two of them with WITH_NUM counterparts.
 */
package app.util.cache;

public enum ColumnSizeMode {

  SAME_WIDTH, MAX_LENGTH, DEFAULT, SAME_WIDTH_WITH_NUM,
  MAX_LENGTH_WITH_NUM;

  ColumnSizeMode() {
  }
}
