/*
 * Supplies the concrete data-bound language row. The constructor maps the layout's views into an
 * array, clears their tags and marks everything dirty. setItem and setClickListener store the
 * value, set one dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the instance lock and updates only the views whose inputs changed.
 */
package com.android.messaging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.messaging.R;

public class AdapterItemLanguageBindingImpl extends AdapterItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // select_rb is found by id and stored at slot 2 of the three-slot array; the root and name
        // label fill slots 0 and 1 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_rb, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.soltetix.customize.view.TypefacedTextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value with just the 0x4 bit, so the first pass
        // updates both the click listener and the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; a value of the wrong type for id 1 or 2 fails
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: clickListener, 2: item
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setItem((com.soltetix.architecture.language.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass stays flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.soltetix.architecture.language.LanguageEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: flags raised after this point are kept for a later pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.soltetix.architecture.language.LanguageEntity item = mItem;
        java.lang.String itemTitle = null;
        // 0x5 is the listener bit plus the full-invalidation bit. After setItem alone the flags
        // are 0x2: 0x2 & 0x5 is 0, so the listener is not reapplied, while 0x2 & 0x6 is 2, so the
        // text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // A null item leaves itemTitle null, which clears the label text rather than
                // keeping the old title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
    flag mapping end*/
}
