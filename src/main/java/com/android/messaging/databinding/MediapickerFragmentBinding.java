/*
 * Wraps the media picker fragment layout in one object with typed final fields; its root is a
 * MediaPickerPanel holding a tab strip and a PagingAwareViewPager. inflate creates the layout and
 * passes it to bind. bind finds the two children by id and either returns the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.PagingAwareViewPager;
import com.android.messaging.ui.mediapicker.MediaPickerPanel;

public final class MediapickerFragmentBinding implements ViewBinding {

    @NonNull
    private final MediaPickerPanel rootView;

    @NonNull
    public final LinearLayout mediapickerTabstrip;

    @NonNull
    public final PagingAwareViewPager mediapickerViewPager;

    /**
     * Private; bind supplies views it has already found and checked for null.
     */
    private MediapickerFragmentBinding(@NonNull MediaPickerPanel rootView, @NonNull LinearLayout mediapickerTabstrip, @NonNull PagingAwareViewPager mediapickerViewPager) {
        this.rootView = rootView;
        this.mediapickerTabstrip = mediapickerTabstrip;
        this.mediapickerViewPager = mediapickerViewPager;
    }

    /**
     * Returns the panel typed as MediaPickerPanel, so callers can use its own methods without
     * casting.
     */
    @Override
    @NonNull
    public MediaPickerPanel getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root proper layout params while
        // keeping the returned view the layout's own root.
        View root = inflater.inflate(R.layout.mediapicker_fragment, parent, false);
        // A non-null parent is required here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mediapicker_tabstrip;
            LinearLayout mediapickerTabstrip = ViewBindings.findChildViewById(rootView, id);
            if (mediapickerTabstrip != null) {
                id = R.id.mediapicker_view_pager;
                PagingAwareViewPager mediapickerViewPager = ViewBindings.findChildViewById(rootView, id);
                if (mediapickerViewPager != null) {
                    // The root must be a MediaPickerPanel; otherwise the cast throws
                    // ClassCastException.
                    return new MediapickerFragmentBinding((MediaPickerPanel) rootView, mediapickerTabstrip, mediapickerViewPager);
                }
                // Exits when the view pager is missing; a missing tab strip skips the inner if and
                // reaches the same error code.
                break missingId;
            }
        }
        // id still holds the id of the failed lookup, e.g. R.id.mediapicker_tabstrip when the
        // first lookup fails, and getResourceName turns it into readable text for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
