/*
 * Gives typed access to the views of the activity_mode_setting layout, held as final fields so
 * callers never search the view tree again. Both inflate overloads build the view tree and then
 * hand its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up
 * every required child by resource id and passes them all to the private constructor only when
 * each one exists. The first absent view stops the lookup and raises a NullPointerException naming
 * that view's resource, so a caller never receives a half-filled object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

/**
 * Instances come only from bind, which the inflate overloads also reach, because the constructor
 * is private. Every public field is therefore non-null once an object exists. The fields fall into
 * fourteen driving views, fourteen meeting views with the same types in the same order, and a
 * toolbar.
 */
public final class ActivityModeSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Driving group. A Switch, two text views, a LinearLayout and a name text view make up the first
   * row of five, then the same kinds repeat for the mode row, followed by the reply-content image,
   * edit field, frame, text and title.
   */
  @NonNull
  public final Switch drivingAutoReplyCheckbox;

  @NonNull
  public final TypefacedTextView drivingAutoReplyContentNameTv;

  @NonNull
  public final TypefacedTextView drivingAutoReplyDescTv;

  @NonNull
  public final LinearLayout drivingAutoReplyLl;

  @NonNull
  public final TypefacedTextView drivingAutoReplyNameTv;

  @NonNull
  public final Switch drivingModeCheckbox;

  @NonNull
  public final TypefacedTextView drivingModeDescTv;

  @NonNull
  public final LinearLayout drivingModeLl;

  @NonNull
  public final TypefacedTextView drivingModeNameTv;

  @NonNull
  public final ImageView drivingReplyContentDoneBtn;

  @NonNull
  public final AppCompatEditText drivingReplyContentEdit;

  @NonNull
  public final FrameLayout drivingReplyContentFl;

  @NonNull
  public final TypefacedTextView drivingReplyContentTv;

  @NonNull
  public final TypefacedTextView drivingTitleTv;

  /**
   * Meeting group. It mirrors the driving group field for field, so a change to one set of ids
   * usually needs the same change here, in the constructor and in bind.
   */
  @NonNull
  public final Switch meetingAutoReplyCheckbox;

  @NonNull
  public final TypefacedTextView meetingAutoReplyContentNameTv;

  @NonNull
  public final TypefacedTextView meetingAutoReplyDescTv;

  @NonNull
  public final LinearLayout meetingAutoReplyLl;

  @NonNull
  public final TypefacedTextView meetingAutoReplyNameTv;

  @NonNull
  public final Switch meetingModeCheckbox;

  @NonNull
  public final TypefacedTextView meetingModeDescTv;

  @NonNull
  public final LinearLayout meetingModeLl;

  @NonNull
  public final TypefacedTextView meetingModeNameTv;

  @NonNull
  public final ImageView meetingReplyContentDoneBtn;

  @NonNull
  public final AppCompatEditText meetingReplyContentEdit;

  @NonNull
  public final FrameLayout meetingReplyContentFl;

  @NonNull
  public final TypefacedTextView meetingReplyContentTv;

  @NonNull
  public final TypefacedTextView meetingTitleTv;

  /**
   * Found by searching under the root like every other view, so it must be a descendant of the
   * root. The root view itself cannot supply the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references, with no checks. Its parameter order must match the argument order of
   * the single call in bind, because many parameters share a type. Swapping two TypefacedTextView
   * arguments there would still compile but would wire the wrong views.
   */
  private ActivityModeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch drivingAutoReplyCheckbox,
      @NonNull TypefacedTextView drivingAutoReplyContentNameTv,
      @NonNull TypefacedTextView drivingAutoReplyDescTv, @NonNull LinearLayout drivingAutoReplyLl,
      @NonNull TypefacedTextView drivingAutoReplyNameTv, @NonNull Switch drivingModeCheckbox,
      @NonNull TypefacedTextView drivingModeDescTv, @NonNull LinearLayout drivingModeLl,
      @NonNull TypefacedTextView drivingModeNameTv, @NonNull ImageView drivingReplyContentDoneBtn,
      @NonNull AppCompatEditText drivingReplyContentEdit,
      @NonNull FrameLayout drivingReplyContentFl, @NonNull TypefacedTextView drivingReplyContentTv,
      @NonNull TypefacedTextView drivingTitleTv, @NonNull Switch meetingAutoReplyCheckbox,
      @NonNull TypefacedTextView meetingAutoReplyContentNameTv,
      @NonNull TypefacedTextView meetingAutoReplyDescTv, @NonNull LinearLayout meetingAutoReplyLl,
      @NonNull TypefacedTextView meetingAutoReplyNameTv, @NonNull Switch meetingModeCheckbox,
      @NonNull TypefacedTextView meetingModeDescTv, @NonNull LinearLayout meetingModeLl,
      @NonNull TypefacedTextView meetingModeNameTv, @NonNull ImageView meetingReplyContentDoneBtn,
      @NonNull AppCompatEditText meetingReplyContentEdit,
      @NonNull FrameLayout meetingReplyContentFl, @NonNull TypefacedTextView meetingReplyContentTv,
      @NonNull TypefacedTextView meetingTitleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drivingAutoReplyCheckbox = drivingAutoReplyCheckbox;
    this.drivingAutoReplyContentNameTv = drivingAutoReplyContentNameTv;
    this.drivingAutoReplyDescTv = drivingAutoReplyDescTv;
    this.drivingAutoReplyLl = drivingAutoReplyLl;
    this.drivingAutoReplyNameTv = drivingAutoReplyNameTv;
    this.drivingModeCheckbox = drivingModeCheckbox;
    this.drivingModeDescTv = drivingModeDescTv;
    this.drivingModeLl = drivingModeLl;
    this.drivingModeNameTv = drivingModeNameTv;
    this.drivingReplyContentDoneBtn = drivingReplyContentDoneBtn;
    this.drivingReplyContentEdit = drivingReplyContentEdit;
    this.drivingReplyContentFl = drivingReplyContentFl;
    this.drivingReplyContentTv = drivingReplyContentTv;
    this.drivingTitleTv = drivingTitleTv;
    this.meetingAutoReplyCheckbox = meetingAutoReplyCheckbox;
    this.meetingAutoReplyContentNameTv = meetingAutoReplyContentNameTv;
    this.meetingAutoReplyDescTv = meetingAutoReplyDescTv;
    this.meetingAutoReplyLl = meetingAutoReplyLl;
    this.meetingAutoReplyNameTv = meetingAutoReplyNameTv;
    this.meetingModeCheckbox = meetingModeCheckbox;
    this.meetingModeDescTv = meetingModeDescTv;
    this.meetingModeLl = meetingModeLl;
    this.meetingModeNameTv = meetingModeNameTv;
    this.meetingReplyContentDoneBtn = meetingReplyContentDoneBtn;
    this.meetingReplyContentEdit = meetingReplyContentEdit;
    this.meetingReplyContentFl = meetingReplyContentFl;
    this.meetingReplyContentTv = meetingReplyContentTv;
    this.meetingTitleTv = meetingTitleTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout given to bind, narrowed from View. A caller can add it to a
   * window or parent without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root is then
   * inflated without a parent, so no parent supplies layout parameters to resolve the root's own
   * layout attributes.
   */
  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced in that case. With a non-null parent and attachToParent false, the parent only
   * supplies layout parameters and the root stays detached.
   */
  @NonNull
  public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps root pointing at the inflated
    // layout's own top view. With true, LayoutInflater would return the parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mode_setting, parent, false);
    // The view is attached before binding. If bind then throws for a missing view, the inflated
    // tree stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent. This means the searches reach only
    // views from this layout, even when the parent holds other children.
    return bind(root);
  }

  /**
   * Searches under rootView for each required id, in the order the fields are declared. Each
   * search uses ViewBindings.findChildViewById, which returns null when no descendant has that id.
   * A view found with the right id but a different class fails at the assignment with a
   * ClassCastException rather than the missing-view error. rootView itself must be a LinearLayout,
   * or the final cast throws.
   */
  @NonNull
  public static ActivityModeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Falling out of this block is the only way to reach the throw below. Every successful path
    // returns from inside it, after the last lookup succeeds.
    missingId: {
      // Setting id before each lookup, rather than after, is what lets the error message name the
      // view that failed. For example, if only driving_mode_ll is absent, the first seven lookups
      // succeed, id is left at R.id.driving_mode_ll, and the message reports that resource.
      id = R.id.driving_auto_reply_checkbox;
      Switch drivingAutoReplyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (drivingAutoReplyCheckbox == null) {
        break missingId;
      }

      id = R.id.driving_auto_reply_content_name_tv;
      TypefacedTextView drivingAutoReplyContentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingAutoReplyContentNameTv == null) {
        break missingId;
      }

      id = R.id.driving_auto_reply_desc_tv;
      TypefacedTextView drivingAutoReplyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingAutoReplyDescTv == null) {
        break missingId;
      }

      id = R.id.driving_auto_reply_ll;
      LinearLayout drivingAutoReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingAutoReplyLl == null) {
        break missingId;
      }

      id = R.id.driving_auto_reply_name_tv;
      TypefacedTextView drivingAutoReplyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingAutoReplyNameTv == null) {
        break missingId;
      }

      id = R.id.driving_mode_checkbox;
      Switch drivingModeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (drivingModeCheckbox == null) {
        break missingId;
      }

      id = R.id.driving_mode_desc_tv;
      TypefacedTextView drivingModeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingModeDescTv == null) {
        break missingId;
      }

      id = R.id.driving_mode_ll;
      LinearLayout drivingModeLl = ViewBindings.findChildViewById(rootView, id);
      if (drivingModeLl == null) {
        break missingId;
      }

      id = R.id.driving_mode_name_tv;
      TypefacedTextView drivingModeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingModeNameTv == null) {
        break missingId;
      }

      id = R.id.driving_reply_content_done_btn;
      ImageView drivingReplyContentDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (drivingReplyContentDoneBtn == null) {
        break missingId;
      }

      id = R.id.driving_reply_content_edit;
      AppCompatEditText drivingReplyContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (drivingReplyContentEdit == null) {
        break missingId;
      }

      id = R.id.driving_reply_content_fl;
      FrameLayout drivingReplyContentFl = ViewBindings.findChildViewById(rootView, id);
      if (drivingReplyContentFl == null) {
        break missingId;
      }

      id = R.id.driving_reply_content_tv;
      TypefacedTextView drivingReplyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingReplyContentTv == null) {
        break missingId;
      }

      id = R.id.driving_title_tv;
      TypefacedTextView drivingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTitleTv == null) {
        break missingId;
      }

      id = R.id.meeting_auto_reply_checkbox;
      Switch meetingAutoReplyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (meetingAutoReplyCheckbox == null) {
        break missingId;
      }

      id = R.id.meeting_auto_reply_content_name_tv;
      TypefacedTextView meetingAutoReplyContentNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingAutoReplyContentNameTv == null) {
        break missingId;
      }

      id = R.id.meeting_auto_reply_desc_tv;
      TypefacedTextView meetingAutoReplyDescTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingAutoReplyDescTv == null) {
        break missingId;
      }

      id = R.id.meeting_auto_reply_ll;
      LinearLayout meetingAutoReplyLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingAutoReplyLl == null) {
        break missingId;
      }

      id = R.id.meeting_auto_reply_name_tv;
      TypefacedTextView meetingAutoReplyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingAutoReplyNameTv == null) {
        break missingId;
      }

      id = R.id.meeting_mode_checkbox;
      Switch meetingModeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (meetingModeCheckbox == null) {
        break missingId;
      }

      id = R.id.meeting_mode_desc_tv;
      TypefacedTextView meetingModeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingModeDescTv == null) {
        break missingId;
      }

      id = R.id.meeting_mode_ll;
      LinearLayout meetingModeLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingModeLl == null) {
        break missingId;
      }

      id = R.id.meeting_mode_name_tv;
      TypefacedTextView meetingModeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingModeNameTv == null) {
        break missingId;
      }

      id = R.id.meeting_reply_content_done_btn;
      ImageView meetingReplyContentDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (meetingReplyContentDoneBtn == null) {
        break missingId;
      }

      id = R.id.meeting_reply_content_edit;
      AppCompatEditText meetingReplyContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (meetingReplyContentEdit == null) {
        break missingId;
      }

      id = R.id.meeting_reply_content_fl;
      FrameLayout meetingReplyContentFl = ViewBindings.findChildViewById(rootView, id);
      if (meetingReplyContentFl == null) {
        break missingId;
      }

      id = R.id.meeting_reply_content_tv;
      TypefacedTextView meetingReplyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingReplyContentTv == null) {
        break missingId;
      }

      id = R.id.meeting_title_tv;
      TypefacedTextView meetingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves all twenty-nine views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, matching getRoot's return
      // type. Binding any other view whose descendants happen to carry these ids would throw a
      // ClassCastException here.
      return new ActivityModeSettingBinding((LinearLayout) rootView, drivingAutoReplyCheckbox,
          drivingAutoReplyContentNameTv, drivingAutoReplyDescTv, drivingAutoReplyLl,
          drivingAutoReplyNameTv, drivingModeCheckbox, drivingModeDescTv, drivingModeLl,
          drivingModeNameTv, drivingReplyContentDoneBtn, drivingReplyContentEdit,
          drivingReplyContentFl, drivingReplyContentTv, drivingTitleTv, meetingAutoReplyCheckbox,
          meetingAutoReplyContentNameTv, meetingAutoReplyDescTv, meetingAutoReplyLl,
          meetingAutoReplyNameTv, meetingModeCheckbox, meetingModeDescTv, meetingModeLl,
          meetingModeNameTv, meetingReplyContentDoneBtn, meetingReplyContentEdit,
          meetingReplyContentFl, meetingReplyContentTv, meetingTitleTv, toolbar);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // rather than by number. getResourceName throws Resources.NotFoundException if the id is not a
    // resource of this package's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers who want to
    // catch a missing-view failure must therefore catch this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
