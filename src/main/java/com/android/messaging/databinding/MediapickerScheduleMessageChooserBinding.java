/*
 * Binds the schedule-message chooser layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up five text views by id. bind either returns a binding
 * holding all of them or throws an exception naming the first id it could not find. The root
 * ConstraintLayout is also stored as rootLayout, so getRoot and rootLayout return the same object.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class MediapickerScheduleMessageChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to fill this field rather than searching for it
   * among the children.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TypefacedTextView scheduleDateTv;

  @NonNull
  public final TypefacedTextView scheduleTimeTv;

  @NonNull
  public final TypefacedTextView scheduleTitleTv;

  @NonNull
  public final TypefacedTextView scheduleUndoTv;

  @NonNull
  public final TypefacedTextView timeTv;

  /**
   * Only bind calls this, and only after every view has been found, so no field of a returned
   * binding is null.
   */
  private MediapickerScheduleMessageChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TypefacedTextView scheduleDateTv,
      @NonNull TypefacedTextView scheduleTimeTv, @NonNull TypefacedTextView scheduleTitleTv,
      @NonNull TypefacedTextView scheduleUndoTv, @NonNull TypefacedTextView timeTv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scheduleDateTv = scheduleDateTv;
    this.scheduleTimeTv = scheduleTimeTv;
    this.scheduleTitleTv = scheduleTitleTv;
    this.scheduleUndoTv = scheduleUndoTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerScheduleMessageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerScheduleMessageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // while still returning the layout root, not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.mediapicker_schedule_message_chooser, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerScheduleMessageChooserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of the block so the code
    // after it reports that id. Lookups run in field order, so if both scheduleDateTv and timeTv
    // are missing, scheduleDateTv is the one named.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scheduleDateTv;
      TypefacedTextView scheduleDateTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDateTv == null) {
        break missingId;
      }

      id = R.id.scheduleTimeTv;
      TypefacedTextView scheduleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTv == null) {
        break missingId;
      }

      id = R.id.scheduleTitleTv;
      TypefacedTextView scheduleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTitleTv == null) {
        break missingId;
      }

      id = R.id.scheduleUndoTv;
      TypefacedTextView scheduleUndoTv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleUndoTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TypefacedTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new MediapickerScheduleMessageChooserBinding((ConstraintLayout) rootView, rootLayout,
          scheduleDateTv, scheduleTimeTv, scheduleTitleTv, scheduleUndoTv, timeTv);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
