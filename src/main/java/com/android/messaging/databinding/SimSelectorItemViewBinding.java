/*
 * Binds one item of the SIM selector: a SimSelectorItemView root holding the details text, its
 * container, the name text and a SimIconView. inflate loads sim_selector_item_view and passes the
 * root to bind. bind checks the four children in the order details, details_container, name,
 * sim_icon and throws a NullPointerException naming the first one absent. The binding is built
 * only after all four are found, so every public field is non-null.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.android.messaging.ui.conversation.SimIconView;
import com.android.messaging.ui.conversation.SimSelectorItemView;
import com.soltetix.customize.view.TypefacedTextView;

public final class SimSelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final SimSelectorItemView rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final SimIconView simIcon;

  private SimSelectorItemViewBinding(@NonNull SimSelectorItemView rootView,
      @NonNull TextView details, @NonNull LinearLayout detailsContainer,
      @NonNull TypefacedTextView name, @NonNull SimIconView simIcon) {
    this.rootView = rootView;
    this.details = details;
    this.detailsContainer = detailsContainer;
    this.name = name;
    this.simIcon = simIcon;
  }

  @Override
  @NonNull
  public SimSelectorItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static SimSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sim_selector_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectorItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error below.
    int id;
    missingId: {
      TextView details = ViewBindings.findChildViewById(rootView, R.id.details);
      if (details == null) {
        id = R.id.details;
        break missingId;
      }

      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, R.id.details_container);
      if (detailsContainer == null) {
        id = R.id.details_container;
        break missingId;
      }

      // The generic lookup returns the requested type unchecked, so a view under R.id.name that is
      // not a TypefacedTextView throws ClassCastException at this assignment rather than taking
      // the missing-view path.
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      SimIconView simIcon = ViewBindings.findChildViewById(rootView, R.id.sim_icon);
      if (simIcon == null) {
        id = R.id.sim_icon;
        break missingId;
      }

      // Casting the root to SimSelectorItemView throws ClassCastException if the layout's top
      // element is another class.
      return new SimSelectorItemViewBinding((SimSelectorItemView) rootView, details,
          detailsContainer, name, simIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
