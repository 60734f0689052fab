// Stand-in for st235's ExpandableBottomBar (github.com.st235.lib_expandablebottombar), not served here: what
// one bottom bar item is made from (id, icon, title, colour when selected, badge colours or null).
package github.com.st235.lib_expandablebottombar;

public class MenuItemDescriptor {
    final int itemId;
    final int iconId;
    final CharSequence text;
    final int activeColor;
    final Integer badgeBackgroundColor;
    final Integer badgeTextColor;

    public MenuItemDescriptor(int itemId, int iconId, CharSequence text, int activeColor,
            Integer badgeBackgroundColor, Integer badgeTextColor) {
        this.itemId = itemId;
        this.iconId = iconId;
        this.text = text;
        this.activeColor = activeColor;
        this.badgeBackgroundColor = badgeBackgroundColor;
        this.badgeTextColor = badgeTextColor;
    }
}
