package com.soltetix.customize;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.customize.databinding.AdapterBubbleItemBindingImpl;
import com.soltetix.customize.databinding.AdapterColorItemBindingImpl;
import com.soltetix.customize.databinding.AdapterMenuItemBindingImpl;
import com.soltetix.customize.databinding.FragmentBubbleStyleBindingImpl;
import com.soltetix.customize.view.TypefacedTextView;

import java.util.ArrayList;
import java.util.List;

import app.resources.BindingVariables;
import app.resources.LayoutTags;
import app.resources.LayoutIds;

/**
 * Maps this module's four layouts to their generated bindings. Layouts it does not know are left
 * to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray layoutIdMap;

    static {
        // Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder reads 0 as "not this module's layout".
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        layoutIdMap = sparseIntArray;
        sparseIntArray.put(LayoutIds.adapter_bubble_item, 1);
        sparseIntArray.put(LayoutIds.adapter_color_item, 2);
        sparseIntArray.put(LayoutIds.adapter_menu_item, 3);
        sparseIntArray.put(LayoutIds.fragment_bubble_style, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added. Each covers layouts from another module.
        final ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.soltetix.architecture.DataBinderMapperImpl());
        mappers.add(new com.soltetix.emoticon.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) BindingVariables.variables.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // 0 means the layout is not listed above, so the method returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The layout tag is what picks the variant below, so an untagged root cannot be bound.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // Only an exact tag match is accepted. Any other tag throws instead of casting
                    // the views to the wrong types.
                    if ("layout/adapter_bubble_item_0".equals(tag)) {
                        // 7 slots: the root at index 0 plus the six views at indexes 1 to 6 passed
                        // to the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                                AdapterBubbleItemBindingImpl.sViewsWithIds);
                        AdapterBubbleItemBindingImpl binding = new AdapterBubbleItemBindingImpl(component, view,
                                (AppCompatRadioButton) bindings[5], (TypefacedTextView) bindings[1],
                                (TypefacedTextView) bindings[6], (TypefacedTextView) bindings[3],
                                (ImageView) bindings[2], (ImageView) bindings[4]);
                        // mark every binding dirty so the first pass sets all views
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // The root's layout tag was cleared just above, and the root now refers to
                        // this binding.
                        binding.setRootTag(view);
                        // With every dirty flag set, the first rebind writes all views, not just
                        // changed ones.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for adapter_bubble_item is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/adapter_color_item_0".equals(tag)) {
                        // This binding's constructor takes only the root and does its own view
                        // lookup.
                        return new AdapterColorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_color_item is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/adapter_menu_item_0".equals(tag)) {
                        // 4 slots: the root plus the image, divider view and text at indexes 1 to
                        // 3.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                                AdapterMenuItemBindingImpl.sViewsWithIds);
                        AdapterMenuItemBindingImpl binding = new AdapterMenuItemBindingImpl(component, view,
                                (ImageView) bindings[1], (View) bindings[3], (TypefacedTextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_bubble_style_0".equals(tag)) {
                        // 2 slots: the root plus the RecyclerView at index 1.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                FragmentBubbleStyleBindingImpl.sViewsWithIds);
                        FragmentBubbleStyleBindingImpl binding = new FragmentBubbleStyleBindingImpl(component, view,
                                (RecyclerView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_bubble_style is invalid. Received: " + tag);
                }
                default:
                    break;
            }
        }
        // Reached only for layouts not in layoutIdMap.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutTags.layoutsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
