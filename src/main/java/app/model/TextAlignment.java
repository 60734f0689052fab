/*
 * Three alignment values; TextStyle hashing uses their ordinal, so reordering them changes hashes.
 */
package app.model;

public enum TextAlignment {
  LEFT_ALIGN,
  RIGHT_ALIGN,
  CENTER
}
