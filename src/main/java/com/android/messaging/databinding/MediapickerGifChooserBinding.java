/*
 * Binds the GIF chooser layout's ConstraintLayout root, a search ImageView, a Material TabLayout
 * and an RtlViewPager into typed final fields. Both inflate overloads hand the new root to bind.
 * bind finds the three children in a fixed order. The binding is built only when all three exist;
 * otherwise a NullPointerException names the first id that was not found.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.architecture.widget.rtlviewpager.RtlViewPager;

public final class MediapickerGifChooserBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView searchIv;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RtlViewPager viewPager;

    /**
     * Private; called only by bind, with views already checked for null.
     */
    private MediapickerGifChooserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView searchIv, @NonNull TabLayout tabLayout, @NonNull RtlViewPager viewPager) {
        this.rootView = rootView;
        this.searchIv = searchIv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerGifChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerGifChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root; the parent, if any,
        // supplies only layout params.
        View root = inflater.inflate(R.layout.mediapicker_gif_chooser, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerGifChooserBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so a failed lookup can be named in the error.
        int id;
        missingId: {
            id = R.id.search_iv;
            ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
            if (searchIv != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.view_pager;
                    RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // All three children were found; the root must be a ConstraintLayout, or
                        // the cast throws ClassCastException.
                        return new MediapickerGifChooserBinding((ConstraintLayout) rootView, searchIv, tabLayout, viewPager);
                    }
                    // Leaves the block when view_pager is missing; misses on search_iv or
                    // tab_layout fall out of the nested ifs to the same error code.
                    break missingId;
                }
            }
        }
        // Example: if tab_layout is absent, id was last set to R.id.tab_layout, so getResourceName
        // yields that view's name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
