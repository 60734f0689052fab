/*
 * Binds the pager_holder_faq_support layout, a NestedScrollView root holding seven
 * ExpandableLayout content sections and seven TypefacedTextView titles. inflate builds the view
 * tree, optionally adds it to a parent, and passes the root to bind, which looks up all fourteen
 * children by id. Every section is exposed as a final field, so a view missing from the layout
 * fails when bind runs rather than later when a field is used. The binding only stores these
 * views; it sets up no behaviour between titles and contents.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.calvofen.sms.messenger.messages.ui.widget.expandablelayout.ExpandableLayout;
import com.soltetix.customize.view.TypefacedTextView;

public final class PagerHolderFaqSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Seven content sections, found by ids expand_content_1 to expand_content_7. Nothing here ties
   * one to a title, so pairing them with the expandTitle fields is left to the caller.
   */
  @NonNull
  public final ExpandableLayout expandContent1;

  @NonNull
  public final ExpandableLayout expandContent2;

  @NonNull
  public final ExpandableLayout expandContent3;

  @NonNull
  public final ExpandableLayout expandContent4;

  @NonNull
  public final ExpandableLayout expandContent5;

  @NonNull
  public final ExpandableLayout expandContent6;

  @NonNull
  public final ExpandableLayout expandContent7;

  /**
   * Seven title views, found by ids expand_title_1 to expand_title_7, stored as found without
   * further setup.
   */
  @NonNull
  public final TypefacedTextView expandTitle1;

  @NonNull
  public final TypefacedTextView expandTitle2;

  @NonNull
  public final TypefacedTextView expandTitle3;

  @NonNull
  public final TypefacedTextView expandTitle4;

  @NonNull
  public final TypefacedTextView expandTitle5;

  @NonNull
  public final TypefacedTextView expandTitle6;

  @NonNull
  public final TypefacedTextView expandTitle7;

  private PagerHolderFaqSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull ExpandableLayout expandContent1, @NonNull ExpandableLayout expandContent2,
      @NonNull ExpandableLayout expandContent3, @NonNull ExpandableLayout expandContent4,
      @NonNull ExpandableLayout expandContent5, @NonNull ExpandableLayout expandContent6,
      @NonNull ExpandableLayout expandContent7, @NonNull TypefacedTextView expandTitle1,
      @NonNull TypefacedTextView expandTitle2, @NonNull TypefacedTextView expandTitle3,
      @NonNull TypefacedTextView expandTitle4, @NonNull TypefacedTextView expandTitle5,
      @NonNull TypefacedTextView expandTitle6, @NonNull TypefacedTextView expandTitle7) {
    this.rootView = rootView;
    this.expandContent1 = expandContent1;
    this.expandContent2 = expandContent2;
    this.expandContent3 = expandContent3;
    this.expandContent4 = expandContent4;
    this.expandContent5 = expandContent5;
    this.expandContent6 = expandContent6;
    this.expandContent7 = expandContent7;
    this.expandTitle1 = expandTitle1;
    this.expandTitle2 = expandTitle2;
    this.expandTitle3 = expandTitle3;
    this.expandTitle4 = expandTitle4;
    this.expandTitle5 = expandTitle5;
    this.expandTitle6 = expandTitle6;
    this.expandTitle7 = expandTitle7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerHolderFaqSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerHolderFaqSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pager_holder_faq_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerHolderFaqSupportBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, all contents before all titles, and the first null one ends
      // the search. If both expand_content_5 and expand_title_2 are missing, only expand_content_5
      // is reported.
      id = R.id.expand_content_1;
      ExpandableLayout expandContent1 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent1 == null) {
        break missingId;
      }

      id = R.id.expand_content_2;
      ExpandableLayout expandContent2 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent2 == null) {
        break missingId;
      }

      id = R.id.expand_content_3;
      ExpandableLayout expandContent3 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent3 == null) {
        break missingId;
      }

      id = R.id.expand_content_4;
      ExpandableLayout expandContent4 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent4 == null) {
        break missingId;
      }

      id = R.id.expand_content_5;
      ExpandableLayout expandContent5 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent5 == null) {
        break missingId;
      }

      id = R.id.expand_content_6;
      ExpandableLayout expandContent6 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent6 == null) {
        break missingId;
      }

      id = R.id.expand_content_7;
      ExpandableLayout expandContent7 = ViewBindings.findChildViewById(rootView, id);
      if (expandContent7 == null) {
        break missingId;
      }

      id = R.id.expand_title_1;
      TypefacedTextView expandTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle1 == null) {
        break missingId;
      }

      id = R.id.expand_title_2;
      TypefacedTextView expandTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle2 == null) {
        break missingId;
      }

      id = R.id.expand_title_3;
      TypefacedTextView expandTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle3 == null) {
        break missingId;
      }

      id = R.id.expand_title_4;
      TypefacedTextView expandTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle4 == null) {
        break missingId;
      }

      id = R.id.expand_title_5;
      TypefacedTextView expandTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle5 == null) {
        break missingId;
      }

      id = R.id.expand_title_6;
      TypefacedTextView expandTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle6 == null) {
        break missingId;
      }

      id = R.id.expand_title_7;
      TypefacedTextView expandTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (expandTitle7 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a NestedScrollView.
      return new PagerHolderFaqSupportBinding((NestedScrollView) rootView, expandContent1,
          expandContent2, expandContent3, expandContent4, expandContent5, expandContent6,
          expandContent7, expandTitle1, expandTitle2, expandTitle3, expandTitle4, expandTitle5,
          expandTitle6, expandTitle7);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
