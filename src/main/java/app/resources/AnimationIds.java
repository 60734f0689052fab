/*
 * Integer identifier constants for animations, held in an abstract class used only through its
 * static fields.
 */
package app.resources;

public abstract class AnimationIds {
  /**
   * The two bottom-sheet values are consecutive, as are the four fragment values.
   */
  public final static int bottom_sheet_slide_in = 2131623949;

  public final static int bottom_sheet_slide_out = 2131623950;

  public final static int fragment_slide_bottom_in = 2131623975;

  public final static int fragment_slide_bottom_out = 2131623976;

  public final static int fragment_slide_top_in = 2131623977;

  public final static int fragment_slide_top_out = 2131623978;

  public final static int ringtone_active_animation_interpolator = 2131623998;
}
