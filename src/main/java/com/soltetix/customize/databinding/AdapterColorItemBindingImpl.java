/*
 * Concrete data binding for the colour swatch item. The public constructor gathers the layout's
 * views into a three-slot array via mapBindings and sViewsWithIds: the root FrameLayout at slot 0,
 * color_iv at 1 and check_iv at 2. The private constructor hands slot 1 to the base class, keeps
 * the root in mboundView0 and ties the binding to the root. executeBindings makes no view updates
 * and only resets mDirtyFlags.
 */
package com.soltetix.customize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ResIds;

public class AdapterColorItemBindingImpl extends AdapterColorItemBinding  {

    /**
     * Shared across instances; the numbers are array slots, not view ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.color_iv, 1);
        sViewsWithIds.put(ResIds.check_iv, 2);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AdapterColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must exceed the highest slot in sViewsWithIds, here 2, or mapBindings would
        // have no place for check_iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdapterColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShapeableImageView) bindings[1]
            );
        // check_iv must be an AppCompatImageView, though no field keeps it
        AppCompatImageView checkIv = (AppCompatImageView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending while any bit is set, and executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
