/*
 * Concrete data binding for the bubble list item. The public constructor walks the inflated tree
 * once with mapBindings, using sViewsWithIds to place each identified view in a slot of an Object
 * array. The private constructor then casts those slots into the typed fields of
 * AdapterBubbleItemBinding. setVariable stores nothing and onFieldChange reports no change, so
 * executeBindings only clears mDirtyFlags. invalidateAll sets a flag and requestRebind schedules
 * that pass.
 */
package com.soltetix.customize.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;

public class AdapterBubbleItemBindingImpl extends AdapterBubbleItemBinding  {

    /**
     * Maps each child view id to its slot in the array mapBindings fills. It is static, so all
     * instances share one table built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.bubble_incoming_tv, 1);
        sViewsWithIds.put(ResIds.pro1_iv, 2);
        sViewsWithIds.put(ResIds.bubble_outgoing_tv, 3);
        sViewsWithIds.put(ResIds.pro2_iv, 4);
        sViewsWithIds.put(ResIds.bubble_check_box, 5);
        sViewsWithIds.put(ResIds.bubble_list_title_tv, 6);
    }

    public AdapterBubbleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 plus the six views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The root arrives in slot 0 as a ConstraintLayout; its tag is cleared before the binding is
     * attached to it.
     */
    private AdapterBubbleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatRadioButton) bindings[5], (TypefacedTextView) bindings[1],
                (TypefacedTextView) bindings[6], (TypefacedTextView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[4]);
        // mark every binding dirty so the first pass sets all views
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to root so it can be found from that view later.
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    public AdapterBubbleItemBindingImpl(Object bindingComponent, View root, AppCompatRadioButton bubbleCheckBox,
            TypefacedTextView bubbleIncomingTv, TypefacedTextView bubbleOutgoingTv,
            TypefacedTextView bubbleListTitleTv, ImageView pro1Iv, ImageView pro2Iv) {
        super(bindingComponent, root, bubbleCheckBox, bubbleIncomingTv, bubbleOutgoingTv, bubbleListTitleTv,
                pro1Iv, pro2Iv);
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, so a flag set here
        // cannot interleave with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a pass is still owed. Once executeBindings clears the flags,
            // this returns false.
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
        // There are no variables to read, so the whole pass is clearing the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
