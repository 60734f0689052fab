/*
 * Connects this module's layout resources to their generated binding classes. A static table turns
 * each of the four layout ids into a local index from 1 to 4. getDataBinder looks up that index,
 * requires the root view's tag to equal the matching "layout/..._0" string and only then builds
 * the binding. getLayoutId goes the other way, from a tag to a layout id, and collectDependencies
 * names three further mappers: one from the base adapters library and one from each of two other
 * modules.
 */
package com.soltetix.customize;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltetix.customize.databinding.AdapterBubbleItemBindingImpl;
import com.soltetix.customize.databinding.AdapterColorItemBindingImpl;
import com.soltetix.customize.databinding.AdapterMenuItemBindingImpl;
import com.soltetix.customize.databinding.FragmentBubbleStyleBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.resources.BindingVariables;
import app.resources.LayoutTags;
import app.resources.LayoutIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index from 1 to 4; ids not in the table read back as 0,
     * which getDataBinder treats as not handled here.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        // Sized for exactly the four entries put below.
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(LayoutIds.adapter_bubble_item, 1);
        sparseIntArray.put(LayoutIds.adapter_color_item, 2);
        sparseIntArray.put(LayoutIds.adapter_menu_item, 3);
        sparseIntArray.put(LayoutIds.fragment_bubble_style, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Built fresh on each call, so every caller gets its own list of three mappers.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.soltetix.architecture.DataBinderMapperImpl());
        mappers.add(new com.soltetix.emoticon.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Resolves a binding variable id to its name through the shared BindingVariables table.
        return (String) BindingVariables.variables.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id from another module is absent, so get returns 0, the check below
        // fails and the method returns null without reading the tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view carries no tag is an error, raised before the switch
            // is reached.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The tag must match this exact string; any other tag throws
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/adapter_bubble_item_0".equals(tag)) {
                        // The binding maps its views, marks itself dirty, tags the root and
                        // invalidates in its (component, view) constructor.
                        return new AdapterBubbleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_bubble_item is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/adapter_color_item_0".equals(tag)) {
                        return new AdapterColorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_color_item is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/adapter_menu_item_0".equals(tag)) {
                        // The binding maps its views, marks itself dirty, tags the root and
                        // invalidates in its (component, view) constructor.
                        return new AdapterMenuItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_bubble_style_0".equals(tag)) {
                        // The binding maps its views, marks itself dirty, tags the root and
                        // invalidates in its (component, view) constructor.
                        return new FragmentBubbleStyleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bubble_style is invalid. Received: " + tag);
                }
                // Cannot be reached while the table holds only 1 to 4; an index added there
                // without a case here falls through to null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag reports 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // LayoutTags.layoutsByTag gives the layout id for the tag; a missing entry comes back null
        // and is turned into 0.
        Integer tmpVal = (Integer) LayoutTags.layoutsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and it must not be null for a mapped layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Even with a tag present, no binding is built from a view array here, so the result is
        // null.
        return null;
    }
}
