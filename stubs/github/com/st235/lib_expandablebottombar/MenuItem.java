// Stand-in for st235's ExpandableBottomBar (github.com.st235.lib_expandablebottombar), not served here: an item
// of the bar's menu, as its listeners receive it.
package github.com.st235.lib_expandablebottombar;

public interface MenuItem {
    int getId();
}
