/*
 * Immutable record of one font character (its glyph list, size, family and style), hashed from
 * character, style and family alone.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class FontCharacter {
  public final List glyphs;
  public final char character;
  public final double size;
  public final String fontFamily;
  public final String style;

  public FontCharacter(ArrayList glyphs, char character, double size,
      String fontFamily, String style) {
    this.glyphs = glyphs;
    this.character = character;
    this.size = size;
    this.fontFamily = fontFamily;
    this.style = style;
  }

  /**
   * Gives the same value as hashCode without needing an instance, and wraps on int overflow. For
   * 'A' (65) it is (65*31 + style hash)*31 + family hash. A null style or family throws
   * NullPointerException.
   */
  public static int computeHash(char character, String style, String fontFamily) {
    int styleHash = (character * 31 + style.hashCode()) * 31;
    return fontFamily.hashCode() + styleHash;
  }

  @Override public int hashCode() {
    return computeHash(character, style, fontFamily);
  }
}
