/*
 * Plain holder with public mutable fields and no logic; every field starts null, so readers must
 * check before use.
 */
package ui.text;

import android.graphics.Typeface;

/**
 * Set of optional typefaces and text attributes.
 **/
public final class FontStyleSet {

    public Typeface typeface;
    public Typeface secondaryTypeface;
    public Typeface tertiaryTypeface;

    public Integer primaryColor;
    public Integer primarySize;
    public Integer secondaryColor;
    public Integer tertiaryColor;

    public Integer primaryStyle;

}
