// Stand-in for st235's ExpandableBottomBar (github.com.st235.lib_expandablebottombar), not served here. A
// horizontal bar that lays out one item per menu entry (icon and title; the selected one on a tint of the
// item's colour, its title in that colour, the others' in grey), selects an item on tap or through menu.select(id), and reports each selection to
// onItemSelectedListener (a tap on the selected item goes to onItemReselectedListener); the third argument
// tells whether the person tapped it.
package github.com.st235.lib_expandablebottombar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class ExpandableBottomBar extends LinearLayout {
    private final List<Item> items = new ArrayList<>();
    private Item selected;
    private Function3<View, MenuItem, Boolean, Unit> onItemSelectedListener;
    private Function3<View, MenuItem, Boolean, Unit> onItemReselectedListener;

    private final Menu menu = new Menu() {
        @Override
        public void add(MenuItemDescriptor descriptor) {
            Item item = new Item(descriptor);
            items.add(item);
            addView(item.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (selected == null) {
                show(item);
            } else {
                item.render(false);
            }
        }

        @Override
        public void select(int id) {
            for (Item item : items) {
                if (item.descriptor.itemId == id) {
                    onTap(item, false);
                    return;
                }
            }
            throw new IllegalArgumentException("no menu item with id " + id);
        }
    };

    public ExpandableBottomBar(Context context) {
        this(context, null);
    }

    public ExpandableBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public Menu getMenu() {
        return menu;
    }

    public Function3<View, MenuItem, Boolean, Unit> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(Function3<View, MenuItem, Boolean, Unit> listener) {
        onItemSelectedListener = listener;
    }

    public Function3<View, MenuItem, Boolean, Unit> getOnItemReselectedListener() {
        return onItemReselectedListener;
    }

    public void setOnItemReselectedListener(Function3<View, MenuItem, Boolean, Unit> listener) {
        onItemReselectedListener = listener;
    }

    private void onTap(Item item, boolean byUser) {
        if (item == selected) {
            if (onItemReselectedListener != null) {
                onItemReselectedListener.invoke(item.view, item, byUser);
            }
            return;
        }
        show(item);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.invoke(item.view, item, byUser);
        }
    }

    private void show(Item item) {
        if (selected != null) {
            selected.render(false);
        }
        selected = item;
        item.render(true);
    }

    private final class Item implements MenuItem {
        final MenuItemDescriptor descriptor;
        final LinearLayout view;
        final TextView title;

        /**
         * The descriptor's badge colours are never read here. The library uses them to draw
         * notification badges on items.
         */
        Item(MenuItemDescriptor descriptor) {
            this.descriptor = descriptor;
            Context context = getContext();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            view = new LinearLayout(context);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            icon.setImageResource(descriptor.iconId);
            view.addView(icon);
            title = new TextView(context);
            title.setText(descriptor.text);
            title.setPadding(pad, 0, 0, 0);
            // Every item's title stays visible in this stub. The library's bar shows only the
            // selected item's title, expanding that item while the others shrink to their icons.
            view.addView(title);
            view.setOnClickListener(v -> onTap(this, true));
        }

        void render(boolean isSelected) {
            title.setTextColor(isSelected ? descriptor.activeColor : 0xFF616161);
            view.setSelected(isSelected);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(view.getPaddingTop() * 3);
                bg.setColor((descriptor.activeColor & 0x00FFFFFF) | 0x33000000);
                view.setBackground(bg);
            } else {
                view.setBackground(null);
            }
        }

        @Override
        public int getId() {
            return descriptor.itemId;
        }
    }
}
