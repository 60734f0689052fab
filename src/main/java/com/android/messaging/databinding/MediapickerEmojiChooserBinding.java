/*
 * Holds typed references to the emoji chooser layout's ConstraintLayout root and its two required
 * children, emptyLayout and pickerScheduleIv. Both inflate overloads end in bind. bind builds the
 * object only after finding both children; otherwise it throws a NullPointerException naming the
 * id it could not find.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class MediapickerEmojiChooserBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final ImageView pickerScheduleIv;

    /**
     * Called only from bind, with views already checked for null.
     */
    private MediapickerEmojiChooserBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout emptyLayout, @NonNull ImageView pickerScheduleIv) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.pickerScheduleIv = pickerScheduleIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerEmojiChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerEmojiChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is not attached here even when a parent is given, so the returned view is the
        // layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.mediapicker_emoji_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerEmojiChooserBinding bind(@NonNull View rootView) {
        // Id of the current lookup, used for the error message if that lookup fails.
        int id;
        missingId: {
            id = R.id.emptyLayout;
            FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout != null) {
                id = R.id.picker_schedule_iv;
                ImageView pickerScheduleIv = ViewBindings.findChildViewById(rootView, id);
                if (pickerScheduleIv != null) {
                    // Both lookups succeeded; the root is cast to ConstraintLayout, which throws
                    // ClassCastException for any other root type.
                    return new MediapickerEmojiChooserBinding((ConstraintLayout) rootView, emptyLayout, pickerScheduleIv);
                }
            }
        }
        // Any failed lookup falls out of the nested ifs to this point; for instance, a missing
        // picker_schedule_iv leaves id set to R.id.picker_schedule_iv.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
