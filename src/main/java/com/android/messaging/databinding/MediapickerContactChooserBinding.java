/*
 * Binds the contact chooser layout's three required child views, mediapickerEnabled,
 * missingPermissionView and personIv, to final fields of one object. Inflation always ends in
 * bind, which looks up each id in turn and throws a NullPointerException naming the first one not
 * found. A built binding therefore never holds a null view.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;

public final class MediapickerContactChooserBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mediapickerEnabled;

    @NonNull
    public final TextView missingPermissionView;

    @NonNull
    public final ImageView personIv;

    /**
     * Only bind calls this, after it has checked each view for null.
     */
    private MediapickerContactChooserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mediapickerEnabled, @NonNull TextView missingPermissionView, @NonNull ImageView personIv) {
        this.rootView = rootView;
        this.mediapickerEnabled = mediapickerEnabled;
        this.missingPermissionView = missingPermissionView;
        this.personIv = personIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediapickerContactChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerContactChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens separately so that bind
        // gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.mediapicker_contact_chooser, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerContactChooserBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; after a failed lookup it is the id that gets reported.
        int id;
        missingId: {
            id = R.id.mediapicker_enabled;
            FrameLayout mediapickerEnabled = ViewBindings.findChildViewById(rootView, id);
            if (mediapickerEnabled != null) {
                id = R.id.missing_permission_view;
                TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
                if (missingPermissionView != null) {
                    id = R.id.person_iv;
                    ImageView personIv = ViewBindings.findChildViewById(rootView, id);
                    if (personIv != null) {
                        // The root must be a FrameLayout, or this cast throws ClassCastException.
                        return new MediapickerContactChooserBinding((FrameLayout) rootView, mediapickerEnabled, missingPermissionView, personIv);
                    }
                    // Reached when person_iv is missing; earlier misses exit the nested ifs to the
                    // same error path.
                    break missingId;
                }
            }
        }
        // For example, a missing missing_permission_view leaves id at
        // R.id.missing_permission_view, and that id's resource name is put in the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
