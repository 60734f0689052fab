/*
 * Maps layout tag strings to layout identifiers for four layouts, filled once when the class
 * initializes.
 */
package app.resources;

import java.util.HashMap;

public abstract class LayoutTags {
  public static final HashMap<String, Integer> layoutsByTag = new HashMap<>(4);

  static {
    // Each key is a layout path ending in _0. HashMap.get returns null for any tag not stored
    // here.
    layoutsByTag.put("layout/adapter_bubble_item_0", LayoutIds.adapter_bubble_item);
    layoutsByTag.put("layout/adapter_color_item_0", LayoutIds.adapter_color_item);
    layoutsByTag.put("layout/adapter_menu_item_0", LayoutIds.adapter_menu_item);
    layoutsByTag.put("layout/fragment_bubble_style_0", LayoutIds.fragment_bubble_style);
  }

}
