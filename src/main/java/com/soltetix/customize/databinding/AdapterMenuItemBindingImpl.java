/*
 * Binds the menu item layout through the data binding library. A static table puts the icon, title
 * and separator ids in slots 1 to 3, and the root takes slot 0. The constructor hands the views
 * found in those slots to the superclass. A single dirty bit is set on creation, reported by
 * hasPendingBindings and cleared by executeBindings, which sets no view values.
 */
package com.soltetix.customize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;

public class AdapterMenuItemBindingImpl extends AdapterMenuItemBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. The private
     * constructor reads slots 1 to 3 back by these same numbers, so the table and the casts must
     * change together.
     */
    public static final SparseIntArray childIndexes = new SparseIntArray();
    static {
        childIndexes.put(ResIds.icon_iv, 1);
        childIndexes.put(ResIds.title_iv, 2);
        childIndexes.put(ResIds.separator, 3);
    }

    /**
     * Zero means no binding is pending. Outside the constructor it is read and written only under
     * this object's lock.
     */
    public long dirtyFlags;

    public AdapterMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the image, title and separator at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, childIndexes));
    }
    private AdapterMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order here: slot 3 (separator) is passed before slot 2
        // (title) to match the public constructor's parameters.
        this(bindingComponent, root, (ImageView) bindings[1], (View) bindings[3], (TypefacedTextView) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the single bit 1 and schedules a rebind, so a new binding
        // starts with one pending pass.
        invalidateAll();
    }

    public AdapterMenuItemBindingImpl(@NonNull Object _bindingComponent, @NonNull View _root, @NonNull ImageView iconIv, @NonNull View separator, @NonNull TypefacedTextView titleIv) {
        super(_bindingComponent, _root, iconIv, separator, titleIv);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is accepted, nothing is stored, and true
        // is returned.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
        Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Executes pending data bindings
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass. No view values are set, and hasPendingBindings
            // returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

}
