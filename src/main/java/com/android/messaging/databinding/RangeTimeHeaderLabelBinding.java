/*
 * Binds the range picker's time header: eight required views under a RelativeLayout root, among
 * them hour, minute, separator and AM/PM label views. inflate builds the layout and hands the root
 * to bind, which also works on a view of this layout inflated elsewhere. bind resolves each id in
 * a fixed order, casts the root and passes all ten references to the private constructor. The
 * first id not found ends binding with a NullPointerException that names its resource.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.AccessibleTextView;

public final class RangeTimeHeaderLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccessibleTextView rangeAmpmHitspace;

  @NonNull
  public final TextView rangeAmpmLabel;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View rangeCenterView;

  @NonNull
  public final TextView rangeHourSpace;

  @NonNull
  public final AccessibleTextView rangeHours;

  @NonNull
  public final AccessibleTextView rangeMinutes;

  @NonNull
  public final TextView rangeMinutesSpace;

  @NonNull
  public final TextView rangeSeparator;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rangeTimeDisplay;

  private RangeTimeHeaderLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessibleTextView rangeAmpmHitspace, @NonNull TextView rangeAmpmLabel,
      @NonNull View rangeCenterView, @NonNull TextView rangeHourSpace,
      @NonNull AccessibleTextView rangeHours, @NonNull AccessibleTextView rangeMinutes,
      @NonNull TextView rangeMinutesSpace, @NonNull TextView rangeSeparator,
      @NonNull RelativeLayout rangeTimeDisplay) {
    this.rootView = rootView;
    this.rangeAmpmHitspace = rangeAmpmHitspace;
    this.rangeAmpmLabel = rangeAmpmLabel;
    this.rangeCenterView = rangeCenterView;
    this.rangeHourSpace = rangeHourSpace;
    this.rangeHours = rangeHours;
    this.rangeMinutes = rangeMinutes;
    this.rangeMinutesSpace = rangeMinutesSpace;
    this.rangeSeparator = rangeSeparator;
    this.rangeTimeDisplay = rangeTimeDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeTimeHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeTimeHeaderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the root detached while parent still supplies its layout params. When
    // attachToParent is true the root is added below, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.range_time_header_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeTimeHeaderLabelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With range_ampm_hitspace present but
      // range_ampm_label and range_hours both absent, the block exits at range_ampm_label and
      // never reaches range_hours.
      id = R.id.range_ampm_hitspace;
      AccessibleTextView rangeAmpmHitspace = ViewBindings.findChildViewById(rootView, id);
      if (rangeAmpmHitspace == null) {
        break missingId;
      }

      id = R.id.range_ampm_label;
      TextView rangeAmpmLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeAmpmLabel == null) {
        break missingId;
      }

      id = R.id.range_center_view;
      View rangeCenterView = ViewBindings.findChildViewById(rootView, id);
      if (rangeCenterView == null) {
        break missingId;
      }

      id = R.id.range_hour_space;
      TextView rangeHourSpace = ViewBindings.findChildViewById(rootView, id);
      if (rangeHourSpace == null) {
        break missingId;
      }

      id = R.id.range_hours;
      AccessibleTextView rangeHours = ViewBindings.findChildViewById(rootView, id);
      if (rangeHours == null) {
        break missingId;
      }

      id = R.id.range_minutes;
      AccessibleTextView rangeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (rangeMinutes == null) {
        break missingId;
      }

      id = R.id.range_minutes_space;
      TextView rangeMinutesSpace = ViewBindings.findChildViewById(rootView, id);
      if (rangeMinutesSpace == null) {
        break missingId;
      }

      id = R.id.range_separator;
      TextView rangeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeparator == null) {
        break missingId;
      }

      // This cast runs after all eight lookups, so a missing child is reported before a root that
      // is not a RelativeLayout can throw ClassCastException.
      RelativeLayout rangeTimeDisplay = (RelativeLayout) rootView;

      return new RangeTimeHeaderLabelBinding((RelativeLayout) rootView, rangeAmpmHitspace,
          rangeAmpmLabel, rangeCenterView, rangeHourSpace, rangeHours, rangeMinutes,
          rangeMinutesSpace, rangeSeparator, rangeTimeDisplay);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
