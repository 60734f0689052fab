// Stand-in for st235's ExpandableBottomBar (github.com.st235.lib_expandablebottombar), not served here: the
// bar's menu: items are added from descriptors and selected by id.
package github.com.st235.lib_expandablebottombar;

public interface Menu {
    void add(MenuItemDescriptor descriptor);

    void select(int id);
}
