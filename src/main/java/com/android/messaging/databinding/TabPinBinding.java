/*
 * Exposes the views of the tab_pin layout under a PinTab root: ten text views pin0 to pin9, two
 * image views pinC and pinOk, a Flow helper, a title and a text view named pinLockCurrentPin.
 * inflate builds the tree and passes it to bind. bind resolves each child by ID in a fixed order
 * and returns a binding only when every one is found; otherwise it throws with the name of the
 * first absent ID. The fields are final and set once in the private constructor.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.applock.tab.PinTab;
import com.soltetix.customize.view.TypefacedTextView;

public final class TabPinBinding implements ViewBinding {
  @NonNull
  private final PinTab rootView;

  @NonNull
  public final TypefacedTextView pin0;

  @NonNull
  public final TypefacedTextView pin1;

  @NonNull
  public final TypefacedTextView pin2;

  @NonNull
  public final TypefacedTextView pin3;

  @NonNull
  public final TypefacedTextView pin4;

  @NonNull
  public final TypefacedTextView pin5;

  @NonNull
  public final TypefacedTextView pin6;

  @NonNull
  public final TypefacedTextView pin7;

  @NonNull
  public final TypefacedTextView pin8;

  @NonNull
  public final TypefacedTextView pin9;

  @NonNull
  public final ImageView pinC;

  @NonNull
  public final Flow pinFlow;

  @NonNull
  public final TypefacedTextView pinLockCurrentPin;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final PinTab pinLockHolder;

  @NonNull
  public final TypefacedTextView pinLockTitle;

  @NonNull
  public final ImageView pinOk;

  /**
   * Private so instances come only from bind, which hands over a non-null view for every argument.
   */
  private TabPinBinding(@NonNull PinTab rootView, @NonNull TypefacedTextView pin0,
      @NonNull TypefacedTextView pin1, @NonNull TypefacedTextView pin2,
      @NonNull TypefacedTextView pin3, @NonNull TypefacedTextView pin4,
      @NonNull TypefacedTextView pin5, @NonNull TypefacedTextView pin6,
      @NonNull TypefacedTextView pin7, @NonNull TypefacedTextView pin8,
      @NonNull TypefacedTextView pin9, @NonNull ImageView pinC, @NonNull Flow pinFlow,
      @NonNull TypefacedTextView pinLockCurrentPin, @NonNull PinTab pinLockHolder,
      @NonNull TypefacedTextView pinLockTitle, @NonNull ImageView pinOk) {
    this.rootView = rootView;
    this.pin0 = pin0;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pin7 = pin7;
    this.pin8 = pin8;
    this.pin9 = pin9;
    this.pinC = pinC;
    this.pinFlow = pinFlow;
    this.pinLockCurrentPin = pinLockCurrentPin;
    this.pinLockHolder = pinLockHolder;
    this.pinLockTitle = pinLockTitle;
    this.pinOk = pinOk;
  }

  @Override
  @NonNull
  public PinTab getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false; the root is attached
    // below when attachToParent is true, and parent must then be non-null. The one-argument
    // overload passes null and false, so the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.tab_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // came back null. The labelled block gives all fifteen lookups one shared error path instead
    // of nested ifs.
    missingId: {
      id = R.id.pin0;
      // findChildViewById returns a generic type, so a view found under this ID that is not a
      // TypefacedTextView fails here with ClassCastException rather than with the missing-ID
      // error.
      TypefacedTextView pin0 = ViewBindings.findChildViewById(rootView, id);
      if (pin0 == null) {
        break missingId;
      }

      id = R.id.pin1;
      TypefacedTextView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      TypefacedTextView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.pin3;
      TypefacedTextView pin3 = ViewBindings.findChildViewById(rootView, id);
      if (pin3 == null) {
        break missingId;
      }

      id = R.id.pin4;
      TypefacedTextView pin4 = ViewBindings.findChildViewById(rootView, id);
      if (pin4 == null) {
        break missingId;
      }

      id = R.id.pin5;
      TypefacedTextView pin5 = ViewBindings.findChildViewById(rootView, id);
      if (pin5 == null) {
        break missingId;
      }

      id = R.id.pin6;
      TypefacedTextView pin6 = ViewBindings.findChildViewById(rootView, id);
      if (pin6 == null) {
        break missingId;
      }

      id = R.id.pin7;
      TypefacedTextView pin7 = ViewBindings.findChildViewById(rootView, id);
      if (pin7 == null) {
        break missingId;
      }

      id = R.id.pin8;
      TypefacedTextView pin8 = ViewBindings.findChildViewById(rootView, id);
      if (pin8 == null) {
        break missingId;
      }

      id = R.id.pin9;
      TypefacedTextView pin9 = ViewBindings.findChildViewById(rootView, id);
      if (pin9 == null) {
        break missingId;
      }

      id = R.id.pinC;
      ImageView pinC = ViewBindings.findChildViewById(rootView, id);
      if (pinC == null) {
        break missingId;
      }

      id = R.id.pinFlow;
      Flow pinFlow = ViewBindings.findChildViewById(rootView, id);
      if (pinFlow == null) {
        break missingId;
      }

      id = R.id.pinLockCurrentPin;
      TypefacedTextView pinLockCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (pinLockCurrentPin == null) {
        break missingId;
      }

      // This cast comes after thirteen lookups. With a root that is not a PinTab and pin0 absent,
      // the caller sees the missing pin0 error, not a ClassCastException.
      PinTab pinLockHolder = (PinTab) rootView;

      id = R.id.pinLockTitle;
      TypefacedTextView pinLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinLockTitle == null) {
        break missingId;
      }

      id = R.id.pinOk;
      ImageView pinOk = ViewBindings.findChildViewById(rootView, id);
      if (pinOk == null) {
        break missingId;
      }

      return new TabPinBinding((PinTab) rootView, pin0, pin1, pin2, pin3, pin4, pin5, pin6, pin7,
          pin8, pin9, pinC, pinFlow, pinLockCurrentPin, pinLockHolder, pinLockTitle, pinOk);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. If only pinOk is
    // absent, the message ends with the name whose type is id and entry is pinOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
