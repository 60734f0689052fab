/*
 * Wraps the fragment_select_private layout, a RelativeLayout root with three required children, in
 * an object with one final field per child. Inflating always passes through bind, which looks up
 * each child by id and stops at the first one that is missing, so a returned binding is always
 * complete. The layout is created through inflate, or an existing view is wrapped with bind, and
 * the caller then uses the fields and getRoot.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class FragmentSelectPrivateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView fragmentConversationRv;

  @NonNull
  public final TypefacedTextView privateBoxAddTv;

  private FragmentSelectPrivateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RecyclerView fragmentConversationRv,
      @NonNull TypefacedTextView privateBoxAddTv) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fragmentConversationRv = fragmentConversationRv;
    this.privateBoxAddTv = privateBoxAddTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_select_private, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; the single-argument overload avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPrivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order bottomContainer, fragment_conversation_rv, privateBoxAddTv. If
    // privateBoxAddTv is absent, the first two succeed, and the break leaves id equal to
    // R.id.privateBoxAddTv for the message below.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_rv;
      RecyclerView fragmentConversationRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversationRv == null) {
        break missingId;
      }

      id = R.id.privateBoxAddTv;
      TypefacedTextView privateBoxAddTv = ViewBindings.findChildViewById(rootView, id);
      if (privateBoxAddTv == null) {
        break missingId;
      }

      // Runs only when no lookup came back null; casting rootView requires the bound view to be a
      // RelativeLayout.
      return new FragmentSelectPrivateBinding((RelativeLayout) rootView, bottomContainer,
          fragmentConversationRv, privateBoxAddTv);
    }
    // Reached only through a break, so id is always the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
