package app.resources;

/**
 * Compile-time constants are inlined into callers, so changing a value needs their recompilation.
 */
public abstract class AnimationIds {
  public final static int bottom_sheet_slide_in = 2130771981;

  public final static int bottom_sheet_slide_out = 2130771982;

  public final static int fragment_slide_bottom_in = 2130772007;

  public final static int fragment_slide_bottom_out = 2130772008;

  public final static int fragment_slide_top_in = 2130772009;

  public final static int fragment_slide_top_out = 2130772010;

  public final static int ringtone_active_animation_interpolator = 2130772030;
}
