/*
 * Integer identifier constants for three arrays, fixed at compile time.
 */
package app.resources;

public abstract class ArrayIds {
  public final static int bubble_bg_colors = 2130903042;

  public final static int font_size_values = 2130903057;

  public final static int wallpaper_solid_colors = 2130903094;
}
