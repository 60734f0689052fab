/*
 * Binds the people_and_options_section_header layout, a LinearLayout root holding two divider
 * views and a header text view. bind finds the three children by id in the order bottom divider,
 * top divider, text, and reports the first one missing by its resource name. The root itself is
 * exposed twice, as rootView and as peopleAndOptionsHeader.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class PeopleAndOptionsSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as plain View, so whatever widget type carries the id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TypefacedTextView headerText;

  @NonNull
  public final LinearLayout peopleAndOptionsHeader;

  private PeopleAndOptionsSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull TypefacedTextView headerText, @NonNull LinearLayout peopleAndOptionsHeader) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.headerText = headerText;
    this.peopleAndOptionsHeader = peopleAndOptionsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater use parent only for layout params. The
    // explicit addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.people_and_options_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleAndOptionsSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.header_text;
      TypefacedTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The header field is the root cast to LinearLayout, not a child lookup. It runs after all
      // three lookups, so a missing child is reported before a wrong root type could throw
      // ClassCastException.
      LinearLayout peopleAndOptionsHeader = (LinearLayout) rootView;

      return new PeopleAndOptionsSectionHeaderBinding((LinearLayout) rootView, dividerBottom,
          dividerTop, headerText, peopleAndOptionsHeader);
    }
    // For example, with divider_top absent, id was last set to R.id.divider_top, so that name
    // appears in the message even though divider_bottom was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
