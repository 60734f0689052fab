/*
 * Binds a ringtone list row whose root is a ConstraintLayout. bind checks five children in order:
 * the delete button, the radio button, the name text and two images. It throws a
 * NullPointerException naming the first absent id. Four of the views are kept as fields. The
 * delete button must be present but is not stored, so the binding gives no access to it.
 */
package com.soltetix.customize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.customize.view.TypefacedTextView;

import app.resources.ResIds;
import app.resources.LayoutIds;

public final class AdapterRingtoneItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static AdapterRingtoneItemBinding bind(@NonNull View rootView) {
        // Tracks the id under test so the error path reports the lookup that failed.
        int id;
        missingId: {
            id = ResIds.button_delete;
            // The delete button is required for bind to succeed, even though the constructor never
            // receives it.
            ImageButton buttonDeleteImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteImageButton == null) {
                break missingId;
            }

            id = ResIds.button_radio;
            RadioButton buttonRadioRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonRadioRadioButton == null) {
                break missingId;
            }

            id = ResIds.name_tv;
            TypefacedTextView nameTvTypefacedTextView = (TypefacedTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTvTypefacedTextView == null) {
                break missingId;
            }

            id = ResIds.pro_iv;
            ImageView proIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proIvImageView == null) {
                break missingId;
            }

            // Last check: the binding is built only after all five lookups succeed.
            id = ResIds.urpImageRingtone;
            ImageView urpImageRingtoneImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (urpImageRingtoneImageView == null) {
                break missingId;
            }
            // Arguments follow the constructor's order: radio, name, pro image, ringtone image.
            // The root cast throws ClassCastException if the top element is not a
            // ConstraintLayout.
            return new AdapterRingtoneItemBinding((ConstraintLayout) rootView,
                    buttonRadioRadioButton, nameTvTypefacedTextView, proIvImageView, urpImageRingtoneImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended. For example, a layout
        // lacking name_tv fails here after both button checks pass.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterRingtoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterRingtoneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the row root; attaching is done
        // separately below.
        View root = inflater.inflate(LayoutIds.adapter_ringtone_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public final RadioButton buttonRadio;

    @NonNull
    public final TypefacedTextView nameTv;

    @NonNull
    public final ImageView proIv;

    @NonNull
    public final ImageView urpImageRingtone;

    /**
     * Takes views that bind has already checked; calling this constructor directly skips those
     * checks.
     */
    public AdapterRingtoneItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton buttonRadio, @NonNull TypefacedTextView nameTv,
            @NonNull ImageView proIv, @NonNull ImageView urpImageRingtone) {
        this.rootView = rootView;
        this.buttonRadio = buttonRadio;
        this.nameTv = nameTv;
        this.proIv = proIv;
        this.urpImageRingtone = urpImageRingtone;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
