/*
 * Holds typed references to the three required children of the fragment_select_blocked layout,
 * whose root is a RelativeLayout. Both inflate overloads finish in bind, which either returns an
 * instance with every field set or throws, so a caller never sees a binding with a null view. A
 * binding is made either by inflating the layout or by binding a view that is already inflated,
 * and the views are then reached through the public fields and getRoot.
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

public final class FragmentSelectBlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView blockedBoxAddTv;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView fragmentConversationRv;

  private FragmentSelectBlockedBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView blockedBoxAddTv, @NonNull LinearLayout bottomContainer,
      @NonNull RecyclerView fragmentConversationRv) {
    this.rootView = rootView;
    this.blockedBoxAddTv = blockedBoxAddTv;
    this.bottomContainer = bottomContainer;
    this.fragmentConversationRv = fragmentConversationRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up layout params from it; attaching is a
    // separate step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_blocked, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBlockedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the child it was looking for. For example,
    // if bottomContainer is absent, blockedBoxAddTv has already been found and id equals
    // R.id.bottomContainer at the break.
    missingId: {
      id = R.id.blockedBoxAddTv;
      TypefacedTextView blockedBoxAddTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedBoxAddTv == null) {
        break missingId;
      }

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

      // Reached only after all three lookups succeed; the cast requires the bound view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSelectBlockedBinding((RelativeLayout) rootView, blockedBoxAddTv,
          bottomContainer, fragmentConversationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
