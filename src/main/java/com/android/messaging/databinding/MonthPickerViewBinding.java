/*
 * Binds the month picker view layout. inflate builds the tree, and bind looks up six views by id
 * beneath the root LinearLayout: the action button row with its OK and cancel texts, the list, the
 * picker container and the YearPickerView. The first view not found ends binding with an exception
 * naming its resource, so every field of a returned binding is non-null.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.monthpicker.YearPickerView;

public final class MonthPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBtnLay;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final RelativeLayout pickerView;

  /**
   * If a view under this id is not a YearPickerView, the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final YearPickerView yearView;

  /**
   * Called only from bind, after all six views have been found.
   */
  private MonthPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBtnLay, @NonNull TextView cancelAction,
      @NonNull ListView listview, @NonNull TextView okAction, @NonNull RelativeLayout pickerView,
      @NonNull YearPickerView yearView) {
    this.rootView = rootView;
    this.actionBtnLay = actionBtnLay;
    this.cancelAction = cancelAction;
    this.listview = listview;
    this.okAction = okAction;
    this.pickerView = pickerView;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching returns the LinearLayout root and lets the
    // parent supply layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.month_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthPickerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Checks run in field order, from actionBtnLay to yearView, and id is updated before each
    // search. If both cancelAction and okAction are missing, cancelAction is the one reported
    // because it is checked first.
    missingId: {
      id = R.id.actionBtnLay;
      RelativeLayout actionBtnLay = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnLay == null) {
        break missingId;
      }

      id = R.id.cancelAction;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.okAction;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.pickerView;
      RelativeLayout pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.yearView;
      YearPickerView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found.
      return new MonthPickerViewBinding((LinearLayout) rootView, actionBtnLay, cancelAction,
          listview, okAction, pickerView, yearView);
    }
    // Turns the numeric id left by the failing step into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
