/*
 * Supplies the concrete binding for the activity_set_permission layout. mapBindings walks the
 * inflated tree into a six-slot array, with slot 0 holding the root and slots 1 to 5 holding views
 * listed in sViewsWithIds. The constructor passes those slots to the abstract base's fields.
 * Rebinding is tracked by the mDirtyFlags bit field under the object's lock: invalidateAll marks
 * it dirty and asks for a rebind, and executeBindings clears it. The layout binds no variables or
 * observable fields, so executeBindings only resets the flags.
 */
package com.android.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.messaging.R;

public class ActivitySetPermissionBindingImpl extends ActivitySetPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. These indexes must match the casts in
        // the private constructor; for example, slot 3 must be the guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_permission_title_tv, 1);
        sViewsWithIds.put(R.id.set_permission_description_tv, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.set_permission_container, 4);
        sViewsWithIds.put(R.id.set_permission_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySetPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: index 0 for the root and indexes 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes 0 local fields, so onFieldChange is never needed for observables.
        // The slot order here is 3, 5, 4, 2, 1, matching the base parameters rather than the map's
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.soltetix.customize.view.TypefacedTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.soltetix.customize.view.TypefacedTextView) bindings[2]
            , (com.soltetix.customize.view.TypefacedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first executeBindings run even though no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks that everything needs rebinding. It replaces the
                // initial -1 value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the dirty flags under the lock,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
