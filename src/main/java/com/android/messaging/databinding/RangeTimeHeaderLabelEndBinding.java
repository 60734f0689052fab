/*
 * Binds the range picker's end-time header, shaped like RangeTimeHeaderLabelBinding but with its
 * own layout and ids ending in _end. Eight required descendant views are resolved under a
 * RelativeLayout root and kept, together with the root, in final fields. Both inflate overloads
 * lead to bind, which can also be called directly on a view from this layout. Any absent id ends
 * binding with a NullPointerException that names it.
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

public final class RangeTimeHeaderLabelEndBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as rangeTimeDisplayEnd.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccessibleTextView rangeAmpmHitspaceEnd;

  @NonNull
  public final TextView rangeAmpmLabelEnd;

  /**
   * Typed only as View, so any view class under this id binds.
   */
  @NonNull
  public final View rangeCenterViewEnd;

  @NonNull
  public final TextView rangeHourSpaceEnd;

  @NonNull
  public final AccessibleTextView rangeHoursEnd;

  @NonNull
  public final AccessibleTextView rangeMinutesEnd;

  @NonNull
  public final TextView rangeMinutesSpaceEnd;

  @NonNull
  public final TextView rangeSeparatorEnd;

  @NonNull
  public final RelativeLayout rangeTimeDisplayEnd;

  /**
   * Private, and bind is its only caller, passing it non-null views only.
   */
  private RangeTimeHeaderLabelEndBinding(@NonNull RelativeLayout rootView,
      @NonNull AccessibleTextView rangeAmpmHitspaceEnd, @NonNull TextView rangeAmpmLabelEnd,
      @NonNull View rangeCenterViewEnd, @NonNull TextView rangeHourSpaceEnd,
      @NonNull AccessibleTextView rangeHoursEnd, @NonNull AccessibleTextView rangeMinutesEnd,
      @NonNull TextView rangeMinutesSpaceEnd, @NonNull TextView rangeSeparatorEnd,
      @NonNull RelativeLayout rangeTimeDisplayEnd) {
    this.rootView = rootView;
    this.rangeAmpmHitspaceEnd = rangeAmpmHitspaceEnd;
    this.rangeAmpmLabelEnd = rangeAmpmLabelEnd;
    this.rangeCenterViewEnd = rangeCenterViewEnd;
    this.rangeHourSpaceEnd = rangeHourSpaceEnd;
    this.rangeHoursEnd = rangeHoursEnd;
    this.rangeMinutesEnd = rangeMinutesEnd;
    this.rangeMinutesSpaceEnd = rangeMinutesSpaceEnd;
    this.rangeSeparatorEnd = rangeSeparatorEnd;
    this.rangeTimeDisplayEnd = rangeTimeDisplayEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeTimeHeaderLabelEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeTimeHeaderLabelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; the addView below does,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.range_time_header_label_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeTimeHeaderLabelEndBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run in this fixed order and stop at the first absent id. For example, if
      // range_hours_end and range_separator_end are both absent, only range_hours_end is named in
      // the exception.
      id = R.id.range_ampm_hitspace_end;
      AccessibleTextView rangeAmpmHitspaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeAmpmHitspaceEnd == null) {
        break missingId;
      }

      id = R.id.range_ampm_label_end;
      TextView rangeAmpmLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeAmpmLabelEnd == null) {
        break missingId;
      }

      id = R.id.range_center_view_end;
      View rangeCenterViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeCenterViewEnd == null) {
        break missingId;
      }

      id = R.id.range_hour_space_end;
      TextView rangeHourSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeHourSpaceEnd == null) {
        break missingId;
      }

      id = R.id.range_hours_end;
      AccessibleTextView rangeHoursEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeHoursEnd == null) {
        break missingId;
      }

      id = R.id.range_minutes_end;
      AccessibleTextView rangeMinutesEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeMinutesEnd == null) {
        break missingId;
      }

      id = R.id.range_minutes_space_end;
      TextView rangeMinutesSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeMinutesSpaceEnd == null) {
        break missingId;
      }

      id = R.id.range_separator_end;
      TextView rangeSeparatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeparatorEnd == null) {
        break missingId;
      }

      // This cast comes after every lookup, so a wrong root type surfaces as ClassCastException
      // only when all eight children were found.
      RelativeLayout rangeTimeDisplayEnd = (RelativeLayout) rootView;

      return new RangeTimeHeaderLabelEndBinding((RelativeLayout) rootView, rangeAmpmHitspaceEnd,
          rangeAmpmLabelEnd, rangeCenterViewEnd, rangeHourSpaceEnd, rangeHoursEnd, rangeMinutesEnd,
          rangeMinutesSpaceEnd, rangeSeparatorEnd, rangeTimeDisplayEnd);
    }
    // Reached only by a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
