/*
 * Mutable bundle of text formatting attributes whose hash mixes family, style, size, alignment,
 * tracking, line height and fill color.
 */
package app.model;

import android.graphics.PointF;

public final class TextStyle {
  public String familyName;
  public String styleName;
  public float size;
  public TextAlignment alignment;
  public int tracking;
  public float lineHeight;
  public float baselineShift;
  public int fillColor;
  public int strokeColor;
  public float strokeWidth;
  public boolean strokeOverFill;
  public PointF boxPosition;
  public PointF boxSize;

  @Override public int hashCode() {
    // Size is added as a float and the sum truncated to int. A null family, style or alignment
    // throws here, and stroke, baseline and box fields never affect the hash.
    int hash = (int) ((familyName.hashCode() * 31 + styleName.hashCode()) * 31 + size) * 31;
    hash = (alignment.ordinal() + hash) * 31 + tracking;
    // The int bits are sign-extended to long: for non-negative line heights the upper half is
    // zero, so the cast back keeps the raw bits.
    long lineHeightBits = Float.floatToRawIntBits(lineHeight);
    hash = hash * 31 + (int) (lineHeightBits ^ lineHeightBits >>> 32);
    return hash * 31 + fillColor;
  }
}
