/*
 * Gives typed access to the dialog_security layout, whose root is a MyScrollView holding a
 * RelativeLayout, a TabLayout and a MyDialogViewPager. inflate builds the tree and passes it to
 * bind. bind looks up the three children by id and takes the scroll view from the root itself. The
 * first missing child raises NullPointerException naming its id.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.applock.widget.MyDialogViewPager;
import com.calvofen.sms.messenger.messages.applock.widget.MyScrollView;
import com.google.android.material.tabs.TabLayout;

public final class DialogSecurityBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final RelativeLayout dialogHolder;

  /**
   * The same object as rootView; the root view carries this id, so bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final MyScrollView dialogScrollview;

  @NonNull
  public final TabLayout dialogTabLayout;

  @NonNull
  public final MyDialogViewPager dialogTabViewPager;

  private DialogSecurityBinding(@NonNull MyScrollView rootView,
      @NonNull RelativeLayout dialogHolder, @NonNull MyScrollView dialogScrollview,
      @NonNull TabLayout dialogTabLayout, @NonNull MyDialogViewPager dialogTabViewPager) {
    this.rootView = rootView;
    this.dialogHolder = dialogHolder;
    this.dialogScrollview = dialogScrollview;
    this.dialogTabLayout = dialogTabLayout;
    this.dialogTabViewPager = dialogTabViewPager;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if asked for, happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // dialog_holder is checked before the root is cast, so a missing holder is reported by the
      // missing-view error even when the root is also of the wrong type.
      id = R.id.dialog_holder;
      RelativeLayout dialogHolder = ViewBindings.findChildViewById(rootView, id);
      if (dialogHolder == null) {
        break missingId;
      }

      // A root that is not a MyScrollView throws ClassCastException here rather than the
      // missing-view error.
      MyScrollView dialogScrollview = (MyScrollView) rootView;

      id = R.id.dialog_tab_layout;
      TabLayout dialogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTabLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tab_view_pager;
      MyDialogViewPager dialogTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogTabViewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as dialogScrollview, so both fields hold one
      // MyScrollView.
      return new DialogSecurityBinding((MyScrollView) rootView, dialogHolder, dialogScrollview,
          dialogTabLayout, dialogTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the three child lookups can lead here; a problem with the root surfaces as a
    // ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
