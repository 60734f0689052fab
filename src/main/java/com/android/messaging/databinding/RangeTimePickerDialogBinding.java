/*
 * Gives typed access to the views of the range time picker dialog layout: a start picker and an
 * end picker, each with a header, inside a tab host with the date groups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each required child by id, casts the root
 * to LinearLayout and passes everything to the private constructor. Code that already has the tree
 * calls bind directly. The fields are set once and never reassigned, so a binding stays tied to
 * the tree it was built from, and a missing child makes bind throw rather than return a partial
 * binding.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time.RadialPickerLayout;

public final class RangeTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rangeEndDateGroup;

  @NonNull
  public final TabHost rangeTabHost;

  @NonNull
  public final LinearLayout rangeTimeDisplayBackground;

  @NonNull
  public final RadialPickerLayout rangeTimePicker;

  /**
   * Same object as rootView: the layout's root carries this id, so bind takes it from the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout rangeTimePickerDialog;

  @NonNull
  public final RadialPickerLayout rangeTimePickerEnd;

  @NonNull
  public final TextView rangeTimePickerHeader;

  @NonNull
  public final TextView rangeTimePickerHeaderEnd;

  @NonNull
  public final LinearLayout startDateGroup;

  /**
   * Uses the platform id android.R.id.tabcontent, which TabHost expects for its content frame, not
   * an id of this app.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Uses the platform id android.R.id.tabs, which TabHost expects for its tab strip.
   */
  @NonNull
  public final TabWidget tabs;

  private RangeTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rangeEndDateGroup, @NonNull TabHost rangeTabHost,
      @NonNull LinearLayout rangeTimeDisplayBackground, @NonNull RadialPickerLayout rangeTimePicker,
      @NonNull LinearLayout rangeTimePickerDialog, @NonNull RadialPickerLayout rangeTimePickerEnd,
      @NonNull TextView rangeTimePickerHeader, @NonNull TextView rangeTimePickerHeaderEnd,
      @NonNull LinearLayout startDateGroup, @NonNull FrameLayout tabcontent,
      @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.rangeEndDateGroup = rangeEndDateGroup;
    this.rangeTabHost = rangeTabHost;
    this.rangeTimeDisplayBackground = rangeTimeDisplayBackground;
    this.rangeTimePicker = rangeTimePicker;
    this.rangeTimePickerDialog = rangeTimePickerDialog;
    this.rangeTimePickerEnd = rangeTimePickerEnd;
    this.rangeTimePickerHeader = rangeTimePickerHeader;
    this.rangeTimePickerHeaderEnd = rangeTimePickerHeaderEnd;
    this.startDateGroup = startDateGroup;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to that container, while false
    // keeps the inflater from adding the view; adding happens below only when requested.
    View root = inflater.inflate(R.layout.range_time_picker_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeTimePickerDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block. Only the earliest missing view in this order is reported: if both pickers are absent,
    // the message names range_time_picker, not range_time_picker_end.
    missingId: {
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

      id = R.id.range_time_display_background;
      LinearLayout rangeTimeDisplayBackground = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimeDisplayBackground == null) {
        break missingId;
      }

      id = R.id.range_time_picker;
      RadialPickerLayout rangeTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimePicker == null) {
        break missingId;
      }

      // No lookup here, because the root is the dialog view; a root that is not a LinearLayout
      // fails with ClassCastException.
      LinearLayout rangeTimePickerDialog = (LinearLayout) rootView;

      id = R.id.range_time_picker_end;
      RadialPickerLayout rangeTimePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimePickerEnd == null) {
        break missingId;
      }

      id = R.id.range_time_picker_header;
      TextView rangeTimePickerHeader = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimePickerHeader == null) {
        break missingId;
      }

      id = R.id.range_time_picker_header_end;
      TextView rangeTimePickerHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimePickerHeaderEnd == null) {
        break missingId;
      }

      id = R.id.start_date_group;
      LinearLayout startDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (startDateGroup == null) {
        break missingId;
      }

      // The two platform ids are looked up after this app's ids, so a missing app view is reported
      // before a missing tab view.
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

      return new RangeTimePickerDialogBinding((LinearLayout) rootView, rangeEndDateGroup,
          rangeTabHost, rangeTimeDisplayBackground, rangeTimePicker, rangeTimePickerDialog,
          rangeTimePickerEnd, rangeTimePickerHeader, rangeTimePickerHeaderEnd, startDateGroup,
          tabcontent, tabs);
    }
    // Reached only through a break; getResourceName turns the last stored id into its full
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
