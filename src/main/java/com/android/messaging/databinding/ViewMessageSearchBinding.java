/*
 * Binds the view_message_search layout, a ConstraintLayout root also exposed as clRoot. It holds a
 * Barrier, a background view, a SearchChip, an EditText with a clear-text ImageView, a Space and a
 * hint text view. inflate builds the tree and hands it to bind. bind resolves seven children by ID
 * in a fixed order and returns the binding only if all are present; the first absent one is named
 * in a NullPointerException. Every field is final and set once.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.search.SearchChip;
import com.soltetix.customize.view.TypefacedTextView;

public final class ViewMessageSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierChips;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View bgSearch;

  @NonNull
  public final SearchChip chipType;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClearText;

  /**
   * The type is androidx.legacy.widget.Space, so a framework android.widget.Space with this ID
   * would fail the cast at lookup.
   */
  @NonNull
  public final Space searSpace;

  @NonNull
  public final TypefacedTextView tvHint;

  /**
   * Private so instances come only through bind, after every view is resolved.
   */
  private ViewMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierChips, @NonNull View bgSearch, @NonNull SearchChip chipType,
      @NonNull ConstraintLayout clRoot, @NonNull EditText edtSearch,
      @NonNull ImageView ivClearText, @NonNull Space searSpace,
      @NonNull TypefacedTextView tvHint) {
    this.rootView = rootView;
    this.barrierChips = barrierChips;
    this.bgSearch = bgSearch;
    this.chipType = chipType;
    this.clRoot = clRoot;
    this.edtSearch = edtSearch;
    this.ivClearText = ivClearText;
    this.searSpace = searSpace;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrierChips;
      Barrier barrierChips = ViewBindings.findChildViewById(rootView, id);
      if (barrierChips == null) {
        break missingId;
      }

      id = R.id.bgSearch;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.chipType;
      SearchChip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      // This cast comes after three lookups. With a root of the wrong type and barrierChips
      // missing, the missing-ID error is thrown instead of the ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivClearText;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.searSpace;
      Space searSpace = ViewBindings.findChildViewById(rootView, id);
      if (searSpace == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefacedTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewMessageSearchBinding((ConstraintLayout) rootView, barrierChips, bgSearch,
          chipType, clRoot, edtSearch, ivClearText, searSpace, tvHint);
    }
    // id still holds whichever ID was being looked up at the break. For example, it is
    // R.id.searSpace when only searSpace is absent, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
