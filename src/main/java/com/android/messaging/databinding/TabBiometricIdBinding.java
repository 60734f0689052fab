/*
 * Binds the biometric lock tab: a BiometricIdTab root with a fingerprint image and three
 * TypefacedTextView labels for label, title and settings. inflate loads tab_biometric_id and calls
 * bind. bind first takes biometricLockHolder from the root itself, then looks up
 * fingerprint_image, fingerprint_label, fingerprint_lock_title and fingerprint_settings in that
 * order, throwing a NullPointerException naming the first id absent. Every field of a returned
 * binding is non-null, and biometricLockHolder is the same object as getRoot().
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.applock.tab.BiometricIdTab;
import com.soltetix.customize.view.TypefacedTextView;

public final class TabBiometricIdBinding implements ViewBinding {
  @NonNull
  private final BiometricIdTab rootView;

  /**
   * Alias of the root view, not a separate child.
   */
  @NonNull
  public final BiometricIdTab biometricLockHolder;

  @NonNull
  public final ImageView fingerprintImage;

  @NonNull
  public final TypefacedTextView fingerprintLabel;

  @NonNull
  public final TypefacedTextView fingerprintLockTitle;

  @NonNull
  public final TypefacedTextView fingerprintSettings;

  private TabBiometricIdBinding(@NonNull BiometricIdTab rootView,
      @NonNull BiometricIdTab biometricLockHolder, @NonNull ImageView fingerprintImage,
      @NonNull TypefacedTextView fingerprintLabel,
      @NonNull TypefacedTextView fingerprintLockTitle,
      @NonNull TypefacedTextView fingerprintSettings) {
    this.rootView = rootView;
    this.biometricLockHolder = biometricLockHolder;
    this.fingerprintImage = fingerprintImage;
    this.fingerprintLabel = fingerprintLabel;
    this.fingerprintLockTitle = fingerprintLockTitle;
    this.fingerprintSettings = fingerprintSettings;
  }

  @Override
  @NonNull
  public BiometricIdTab getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBiometricIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBiometricIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_biometric_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBiometricIdBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken by casting the root, since the child lookup never returns rootView itself; the cast
      // runs before any lookup, so a root of the wrong type throws ClassCastException before any
      // missing-id error.
      BiometricIdTab biometricLockHolder = (BiometricIdTab) rootView;

      ImageView fingerprintImage = ViewBindings.findChildViewById(rootView, R.id.fingerprint_image);
      if (fingerprintImage == null) {
        id = R.id.fingerprint_image;
        break missingId;
      }

      // The lookup's generic result is cast on assignment, so a view under fingerprint_label of
      // another class throws ClassCastException instead of reaching the missing-view path.
      TypefacedTextView fingerprintLabel = ViewBindings.findChildViewById(rootView, R.id.fingerprint_label);
      if (fingerprintLabel == null) {
        id = R.id.fingerprint_label;
        break missingId;
      }

      TypefacedTextView fingerprintLockTitle = ViewBindings.findChildViewById(rootView, R.id.fingerprint_lock_title);
      if (fingerprintLockTitle == null) {
        id = R.id.fingerprint_lock_title;
        break missingId;
      }

      TypefacedTextView fingerprintSettings = ViewBindings.findChildViewById(rootView, R.id.fingerprint_settings);
      if (fingerprintSettings == null) {
        id = R.id.fingerprint_settings;
        break missingId;
      }

      return new TabBiometricIdBinding((BiometricIdTab) rootView, biometricLockHolder,
          fingerprintImage, fingerprintLabel, fingerprintLockTitle, fingerprintSettings);
    }
    // Resolves the id captured at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
