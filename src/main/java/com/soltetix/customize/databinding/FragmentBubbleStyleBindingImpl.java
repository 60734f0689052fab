/*
 * Implements the bubble style binding. It maps the tagged views under the root into an array,
 * takes the RecyclerView from slot 1 and tracks pending work in a dirty-flag bitmask. setVariable
 * accepts one variable id, and executeBindings has nothing to write, so it only clears the mask.
 */
package com.soltetix.customize.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetix.customize.business.bubble.BubbleListViewModel;

import app.resources.ResIds;

public class FragmentBubbleStyleBindingImpl extends FragmentBubbleStyleBinding  {

    /**
     * Maps view ids to slots in the bindings array; recycler_View goes to slot 1, and slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResIds.recycler_View, 1);
    }

    public FragmentBubbleStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: slot 0 for the root ConstraintLayout and slot 1 for the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentBubbleStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        // Marks every bit dirty before the root tag is cleared. invalidateAll then narrows the
        // mask to its single bit and schedules a rebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentBubbleStyleBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this class uses. hasPendingBindings then reports true until
                // executeBindings zeroes the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for variable id 3, and any other id returns false. A value for id 3
        // that is not a BubbleListViewModel throws a ClassCastException.
        if (3 == variableId) {
            // The view model is not bound to any view; only its type is checked.
            BubbleListViewModel viewModel = (BubbleListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the mask under the lock, because no view takes a value from a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
