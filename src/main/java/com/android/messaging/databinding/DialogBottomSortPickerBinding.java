/*
 * Binds twenty-two required views of the dialog_bottom_sort_picker layout to typed fields, with a
 * FrameLayout as the root. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up the children one id at a time, in the same order as the field declarations. It
 * throws a NullPointerException naming the first absent id, or otherwise passes all of them to the
 * private constructor. Callers then reach each view through its public final field and the root
 * through getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Holds only final view references, so an instance stays tied to the one view tree it was bound
 * from.
 */
public final class DialogBottomSortPickerBinding implements ViewBinding {
  /**
   * A FrameLayout because bind casts the root to that type, and getRoot returns it with the same
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView acendingImg;

  /**
   * One of eight LinearLayout fields; bind requires every one of them, so a layout that drops any
   * of these containers cannot be bound.
   */
  @NonNull
  public final LinearLayout acendingLayout;

  @NonNull
  public final TypefacedTextView acsendingTxtTv;

  @NonNull
  public final TypefacedTextView cancelTv;

  @NonNull
  public final TypefacedTextView dateOnlyTv;

  @NonNull
  public final ImageView decendingImg;

  @NonNull
  public final TypefacedTextView defaultDateTv;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final TypefacedTextView descendingTxtTv;

  @NonNull
  public final LinearLayout desendingLayout;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final LinearLayout onlyDateLayout;

  @NonNull
  public final LinearLayout rangeDateLayout;

  @NonNull
  public final TypefacedTextView rangeDateTv;

  @NonNull
  public final TypefacedTextView resetTv;

  @NonNull
  public final TypefacedTextView saveTv;

  @NonNull
  public final TypefacedTextView selectedMonthTv;

  @NonNull
  public final TypefacedTextView selectedYearTv;

  /**
   * The only plain TextView among the text fields; all the others are TypefacedTextView.
   */
  @NonNull
  public final TextView selectionTv;

  @NonNull
  public final TypefacedTextView sortTxtTv;

  @NonNull
  public final LinearLayout sortingDialogRadioOrder;

  @NonNull
  public final LinearLayout yearLayout;

  /**
   * Takes the root and all twenty-two views in lookup order. Adding a view means extending the
   * field list, this parameter list and the bind sequence together, and keeping the call's
   * argument order aligned with these parameters.
   */
  private DialogBottomSortPickerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView acendingImg, @NonNull LinearLayout acendingLayout,
      @NonNull TypefacedTextView acsendingTxtTv, @NonNull TypefacedTextView cancelTv,
      @NonNull TypefacedTextView dateOnlyTv, @NonNull ImageView decendingImg,
      @NonNull TypefacedTextView defaultDateTv, @NonNull LinearLayout defaultLayout,
      @NonNull TypefacedTextView descendingTxtTv, @NonNull LinearLayout desendingLayout,
      @NonNull LinearLayout monthLayout, @NonNull LinearLayout onlyDateLayout,
      @NonNull LinearLayout rangeDateLayout, @NonNull TypefacedTextView rangeDateTv,
      @NonNull TypefacedTextView resetTv, @NonNull TypefacedTextView saveTv,
      @NonNull TypefacedTextView selectedMonthTv, @NonNull TypefacedTextView selectedYearTv,
      @NonNull TextView selectionTv, @NonNull TypefacedTextView sortTxtTv,
      @NonNull LinearLayout sortingDialogRadioOrder, @NonNull LinearLayout yearLayout) {
    this.rootView = rootView;
    this.acendingImg = acendingImg;
    this.acendingLayout = acendingLayout;
    this.acsendingTxtTv = acsendingTxtTv;
    this.cancelTv = cancelTv;
    this.dateOnlyTv = dateOnlyTv;
    this.decendingImg = decendingImg;
    this.defaultDateTv = defaultDateTv;
    this.defaultLayout = defaultLayout;
    this.descendingTxtTv = descendingTxtTv;
    this.desendingLayout = desendingLayout;
    this.monthLayout = monthLayout;
    this.onlyDateLayout = onlyDateLayout;
    this.rangeDateLayout = rangeDateLayout;
    this.rangeDateTv = rangeDateTv;
    this.resetTv = resetTv;
    this.saveTv = saveTv;
    this.selectedMonthTv = selectedMonthTv;
    this.selectedYearTv = selectedYearTv;
    this.selectionTv = selectionTv;
    this.sortTxtTv = sortTxtTv;
    this.sortingDialogRadioOrder = sortingDialogRadioOrder;
    this.yearLayout = yearLayout;
  }

  /**
   * Covariant return: callers of this class get the FrameLayout without a cast, while code that
   * sees only ViewBinding gets a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSortPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSortPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs. A parent,
    // when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_sort_picker, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBottomSortPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With twenty-two lookups, id carries whichever one was last attempted. The trailing return
    // means the code after the block runs only after a break.
    missingId: {
      // Trace: if month_layout is absent, the first ten lookups succeed and the eleventh returns
      // null. The exception then names month_layout, and only_date_layout and every later id are
      // not searched.
      id = R.id.acending_img;
      ImageView acendingImg = ViewBindings.findChildViewById(rootView, id);
      if (acendingImg == null) {
        break missingId;
      }

      id = R.id.acending_layout;
      LinearLayout acendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (acendingLayout == null) {
        break missingId;
      }

      id = R.id.acsending_txt_tv;
      TypefacedTextView acsendingTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (acsendingTxtTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TypefacedTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.date_only_tv;
      TypefacedTextView dateOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOnlyTv == null) {
        break missingId;
      }

      id = R.id.decending_img;
      ImageView decendingImg = ViewBindings.findChildViewById(rootView, id);
      if (decendingImg == null) {
        break missingId;
      }

      id = R.id.default_date_tv;
      TypefacedTextView defaultDateTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultDateTv == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.descending_txt_tv;
      TypefacedTextView descendingTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (descendingTxtTv == null) {
        break missingId;
      }

      id = R.id.desending_layout;
      LinearLayout desendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (desendingLayout == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.only_date_layout;
      LinearLayout onlyDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyDateLayout == null) {
        break missingId;
      }

      id = R.id.range_date_layout;
      LinearLayout rangeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateLayout == null) {
        break missingId;
      }

      id = R.id.range_date_tv;
      TypefacedTextView rangeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TypefacedTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.save_tv;
      TypefacedTextView saveTv = ViewBindings.findChildViewById(rootView, id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.selected_month_tv;
      TypefacedTextView selectedMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedMonthTv == null) {
        break missingId;
      }

      id = R.id.selected_year_tv;
      TypefacedTextView selectedYearTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearTv == null) {
        break missingId;
      }

      // Assigned to a TextView; a view of an unrelated class under selection_tv makes this
      // implicit cast fail with a ClassCastException, not with the missing-view exception.
      id = R.id.selection_tv;
      TextView selectionTv = ViewBindings.findChildViewById(rootView, id);
      if (selectionTv == null) {
        break missingId;
      }

      id = R.id.sort_txt_tv;
      TypefacedTextView sortTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTxtTv == null) {
        break missingId;
      }

      id = R.id.sorting_dialog_radio_order;
      LinearLayout sortingDialogRadioOrder = ViewBindings.findChildViewById(rootView, id);
      if (sortingDialogRadioOrder == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout or a subclass of it.
      return new DialogBottomSortPickerBinding((FrameLayout) rootView, acendingImg, acendingLayout,
          acsendingTxtTv, cancelTv, dateOnlyTv, decendingImg, defaultDateTv, defaultLayout,
          descendingTxtTv, desendingLayout, monthLayout, onlyDateLayout, rangeDateLayout,
          rangeDateTv, resetTv, saveTv, selectedMonthTv, selectedYearTv, selectionTv, sortTxtTv,
          sortingDialogRadioOrder, yearLayout);
    }
    // Converts the numeric id into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // If a layout change removes any one of these twenty-two views, every bind of this layout
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
