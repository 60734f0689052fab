/*
 * Turns a view of the app module's two data-binding layouts into its generated binding:
 * getDataBinder first filters by layout id, then insists the root view's tag matches that layout,
 * and getLayoutId maps a tag back to its layout. Other modules' layouts are left to the customize
 * module's mapper, which collectDependencies chains in.
 */
package com.android.messaging;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.messaging.databinding.ActivitySetPermissionBindingImpl;
import com.android.messaging.databinding.AdapterItemLanguageBindingImpl;

import java.util.Collections;
import java.util.List;

import app.resources.BindingVariables;

/** Maps the app module's data-binding layouts to their bindings; the library modules map theirs. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null for any other layout tells the caller this mapper has no binding for it.
        if (layoutId != R.layout.adapter_item_language && layoutId != R.layout.activity_set_permission) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must belong to the same layout as the id; a matching id with the other layout's
        // tag falls through to the exception.
        if (layoutId == R.layout.adapter_item_language && "layout/adapter_item_language_0".equals(tag)) {
            return new AdapterItemLanguageBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_set_permission && "layout/activity_set_permission_0".equals(tag)) {
            return new ActivitySetPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-view layouts are mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/adapter_item_language_0".equals(tag)) {
            return R.layout.adapter_item_language;
        }
        // Unknown tags give 0.
        return "layout/activity_set_permission_0".equals(tag) ? R.layout.activity_set_permission : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Binding variable ids are looked up in the shared BindingVariables table.
        return BindingVariables.variables.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new com.soltetix.customize.DataBinderMapperImpl());
    }
}
