/*
 * Wraps the range_date_picker_dialog layout, whose root is a CardView. The CardView holds a tab
 * host with its tab strip and content frame, plus the start and end date groups. inflate creates
 * the tree, and bind resolves each of six children by ID before passing them with the cast root to
 * the private constructor. A missing child stops bind with a NullPointerException that names it.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class RangeDatePickerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout rangeEndDateGroup;

    /**
     * TabHost.setup finds its tab strip and content frame by android.R.id.tabs and
     * android.R.id.tabcontent, which is why those two children carry platform IDs rather than app
     * ones.
     */
    @NonNull
    public final TabHost rangeTabHost;

    /**
     * getRoot returns it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout startDateGroup;

    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final TabWidget tabs;

    private RangeDatePickerDialogBinding(@NonNull CardView rootView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout rangeEndDateGroup,
            @NonNull TabHost rangeTabHost, @NonNull LinearLayout startDateGroup,
            @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.rangeEndDateGroup = rangeEndDateGroup;
        this.rangeTabHost = rangeTabHost;
        this.startDateGroup = startDateGroup;
        this.tabcontent = tabcontent;
        this.tabs = tabs;
    }

    /**
     * Lookup order is content_layout, range_end_date_group, range_tab_host, start_date_group,
     * tabcontent, tabs, and only the first absent one is reported; if just the tab strip is
     * missing, the message names android:id/tabs.
     */
    @NonNull
    public static RangeDatePickerDialogBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.range_end_date_group;
            LinearLayout rangeEndDateGroup = ViewBindings.findChildViewById(rootView, id);
            if (rangeEndDateGroup == null) {
                break missingId;
            }

            id = R.id.range_tab_host;
            TabHost rangeTabHost = ViewBindings.findChildViewById(rootView, id);
            if (rangeTabHost == null) {
                break missingId;
            }

            id = R.id.start_date_group;
            LinearLayout startDateGroup = ViewBindings.findChildViewById(rootView, id);
            if (startDateGroup == null) {
                break missingId;
            }

            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // rootView is cast to CardView only here, so a root of another type passes every
            // lookup and then throws ClassCastException.
            return new RangeDatePickerDialogBinding((CardView) rootView, contentLayout,
                    rangeEndDateGroup, rangeTabHost, startDateGroup, tabcontent, tabs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RangeDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches manually after inflating so bind receives the CardView itself; requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.range_date_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
