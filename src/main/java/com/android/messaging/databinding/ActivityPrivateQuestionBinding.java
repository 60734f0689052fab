/*
 * Binds the activity_private_question layout, a form exposed as nine public view fields, one of
 * them the root, to typed final fields. Callers inflate it or pass an existing root to bind. bind
 * walks the IDs in a fixed order, stops at the first one with no matching descendant and reports
 * it through a NullPointerException; otherwise it passes every view to the private constructor.
 * securityQuestionContainer is the root itself, so it and getRoot() return the same LinearLayout.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.FixedEditText;
import com.calvofen.sms.messenger.messages.ui.widget.wheelpicker.DatePickerView;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityPrivateQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final FixedEditText questionEditText;

  @NonNull
  public final TypefacedTextView questionPromptTv;

  @NonNull
  public final Spinner questionSpinner;

  /**
   * Not looked up by ID: bind assigns the root here, so changing which view backs this field means
   * changing the cast in bind as well.
   */
  @NonNull
  public final LinearLayout securityQuestionContainer;

  @NonNull
  public final TextView setButton;

  @NonNull
  public final DatePickerView timePickerLl;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivateQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEditText, @NonNull LinearLayout answerLl,
      @NonNull FixedEditText questionEditText, @NonNull TypefacedTextView questionPromptTv,
      @NonNull Spinner questionSpinner, @NonNull LinearLayout securityQuestionContainer,
      @NonNull TextView setButton, @NonNull DatePickerView timePickerLl,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerLl = answerLl;
    this.questionEditText = questionEditText;
    this.questionPromptTv = questionPromptTv;
    this.questionSpinner = questionSpinner;
    this.securityQuestionContainer = securityQuestionContainer;
    this.setButton = setButton;
    this.timePickerLl = timePickerLl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root's layout attributes have
    // no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false, while parent still supplies
    // layout params. parent is added to only when attachToParent is true, and in that case it must
    // not be null.
    View root = inflater.inflate(R.layout.activity_private_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Order matters for the error message: the first absent ID in this sequence is the one
    // reported, even if several are missing.
    missingId: {
      id = R.id.answer_edit_text;
      EditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.question_edit_text;
      FixedEditText questionEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionEditText == null) {
        break missingId;
      }

      id = R.id.question_prompt_tv;
      TypefacedTextView questionPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (questionPromptTv == null) {
        break missingId;
      }

      id = R.id.question_spinner;
      Spinner questionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (questionSpinner == null) {
        break missingId;
      }

      // The root is reused as the container instead of being searched among its children. The cast
      // throws ClassCastException if the top element is not a LinearLayout.
      LinearLayout securityQuestionContainer = (LinearLayout) rootView;

      id = R.id.set_button;
      TextView setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.time_picker_ll;
      // findChildViewById is generic, so a view with this ID but a type other than DatePickerView
      // fails with ClassCastException at this assignment rather than returning null.
      DatePickerView timePickerLl = ViewBindings.findChildViewById(rootView, id);
      if (timePickerLl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrivateQuestionBinding((LinearLayout) rootView, answerEditText,
          answerLl, questionEditText, questionPromptTv, questionSpinner,
          securityQuestionContainer, setButton, timePickerLl, toolbar);
    }
    // For example, with the spinner missing, id still equals question_spinner and the message
    // names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
