/*
 * Binds the views of the camera chooser layout into one object of typed, non-null references, so
 * callers reach each control without repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up all twelve child views in a fixed order and builds the
 * binding only when every one is found. The first lookup that returns null stops the search, and
 * its id is turned into a resource name for a NullPointerException message. Once built, the
 * binding keeps no other state; its fields point at views inside the inflated hierarchy.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.mediapicker.CameraMediaChooserView;
import com.android.messaging.ui.mediapicker.HardwareCameraPreview;
import com.android.messaging.ui.mediapicker.camerafocus.RenderOverlay;

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and is set once there.
 */
public final class MediapickerCameraChooserBinding implements ViewBinding {

    /**
     * Exposed through getRoot; bind casts the root to CameraMediaChooserView, so a root of any
     * other type fails with ClassCastException once all lookups have succeeded.
     */
    @NonNull
    private final CameraMediaChooserView rootView;

    @NonNull
    public final FrameLayout cameraButtonContainer;

    @NonNull
    public final ImageButton cameraCancelButton;

    @NonNull
    public final ImageButton cameraCaptureButton;

    @NonNull
    public final ImageButton cameraFullScreenButton;

    @NonNull
    public final HardwareCameraPreview cameraPreview;

    @NonNull
    public final View cameraShutterVisual;

    @NonNull
    public final ImageButton cameraSwapCameraButton;

    @NonNull
    public final ImageButton cameraSwapModeButton;

    @NonNull
    public final Chronometer cameraVideoCounter;

    @NonNull
    public final RenderOverlay focusVisual;

    @NonNull
    public final FrameLayout mediapickerEnabled;

    @NonNull
    public final TextView missingPermissionView;

    /**
     * Stores the references as given; bind has already checked each one for null, and that check
     * is what backs the NonNull annotations.
     */
    private MediapickerCameraChooserBinding(@NonNull CameraMediaChooserView rootView, @NonNull FrameLayout cameraButtonContainer, @NonNull ImageButton cameraCancelButton, @NonNull ImageButton cameraCaptureButton, @NonNull ImageButton cameraFullScreenButton, @NonNull HardwareCameraPreview cameraPreview, @NonNull View cameraShutterVisual, @NonNull ImageButton cameraSwapCameraButton, @NonNull ImageButton cameraSwapModeButton, @NonNull Chronometer cameraVideoCounter, @NonNull RenderOverlay focusVisual, @NonNull FrameLayout mediapickerEnabled, @NonNull TextView missingPermissionView) {
        this.rootView = rootView;
        this.cameraButtonContainer = cameraButtonContainer;
        this.cameraCancelButton = cameraCancelButton;
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraFullScreenButton = cameraFullScreenButton;
        this.cameraPreview = cameraPreview;
        this.cameraShutterVisual = cameraShutterVisual;
        this.cameraSwapCameraButton = cameraSwapCameraButton;
        this.cameraSwapModeButton = cameraSwapModeButton;
        this.cameraVideoCounter = cameraVideoCounter;
        this.focusVisual = focusVisual;
        this.mediapickerEnabled = mediapickerEnabled;
        this.missingPermissionView = missingPermissionView;
    }

    /**
     * Returns the same root object that was passed to bind, typed as CameraMediaChooserView so
     * callers need no cast.
     */
    @Override
    @NonNull
    public CameraMediaChooserView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container; the caller adds it somewhere later.
     */
    @NonNull
    public static MediapickerCameraChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediapickerCameraChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done by hand below so that bind always receives the layout's own root and
        // never the parent.
        View root = inflater.inflate(R.layout.mediapicker_camera_chooser, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediapickerCameraChooserBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a failed lookup it names the view that
        // was missing.
        int id;
        // Labelled block: any null lookup leaves the nested ifs, and control drops past the block
        // to the error path; only full success returns from inside it.
        missingId: {
            id = R.id.camera_button_container;
            // findChildViewById looks for the id among the views below rootView and returns null
            // when none has it.
            FrameLayout cameraButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraButtonContainer != null) {
                id = R.id.camera_cancel_button;
                ImageButton cameraCancelButton = ViewBindings.findChildViewById(rootView, id);
                if (cameraCancelButton != null) {
                    id = R.id.camera_capture_button;
                    ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
                    if (cameraCaptureButton != null) {
                        id = R.id.camera_full_screen_button;
                        ImageButton cameraFullScreenButton = ViewBindings.findChildViewById(rootView, id);
                        if (cameraFullScreenButton != null) {
                            id = R.id.camera_preview;
                            HardwareCameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
                            if (cameraPreview != null) {
                                id = R.id.camera_shutter_visual;
                                View cameraShutterVisual = ViewBindings.findChildViewById(rootView, id);
                                if (cameraShutterVisual != null) {
                                    id = R.id.camera_swap_camera_button;
                                    ImageButton cameraSwapCameraButton = ViewBindings.findChildViewById(rootView, id);
                                    if (cameraSwapCameraButton != null) {
                                        id = R.id.camera_swap_mode_button;
                                        ImageButton cameraSwapModeButton = ViewBindings.findChildViewById(rootView, id);
                                        if (cameraSwapModeButton != null) {
                                            id = R.id.camera_video_counter;
                                            Chronometer cameraVideoCounter = ViewBindings.findChildViewById(rootView, id);
                                            if (cameraVideoCounter != null) {
                                                id = R.id.focus_visual;
                                                RenderOverlay focusVisual = ViewBindings.findChildViewById(rootView, id);
                                                if (focusVisual != null) {
                                                    id = R.id.mediapicker_enabled;
                                                    FrameLayout mediapickerEnabled = ViewBindings.findChildViewById(rootView, id);
                                                    if (mediapickerEnabled != null) {
                                                        id = R.id.missing_permission_view;
                                                        TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
                                                        if (missingPermissionView != null) {
                                                            // Reached only when all twelve lookups succeeded.
                                                            // The argument order must match the constructor's
                                                            // parameter order, because five arguments share the
                                                            // ImageButton type and a swap between them would
                                                            // still compile.
                                                            return new MediapickerCameraChooserBinding((CameraMediaChooserView) rootView, cameraButtonContainer, cameraCancelButton, cameraCaptureButton, cameraFullScreenButton, cameraPreview, cameraShutterVisual, cameraSwapCameraButton, cameraSwapModeButton, cameraVideoCounter, focusVisual, mediapickerEnabled, missingPermissionView);
                                                        }
                                                        // Leaves the block when missing_permission_view, the
                                                        // last lookup, is null; the other failures reach the
                                                        // same point by falling out of the enclosing ifs.
                                                        break missingId;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks camera_preview, id was last set to R.id.camera_preview, so
        // that view's full resource name goes into the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
