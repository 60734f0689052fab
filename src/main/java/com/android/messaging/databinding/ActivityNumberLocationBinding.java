/*
 * Collects the views of the activity_number_location layout into one object with typed final
 * fields, so callers can reach each child without looking it up themselves. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root they already have. bind looks up 26 children by resource id in a fixed order and hands
 * them to the private constructor. If any lookup comes back null, no object is built and an
 * exception naming the missing id is thrown.
 */
package com.android.messaging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.messaging.R;
import com.soltetix.customize.view.TypefacedTextView;

public final class ActivityNumberLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child whose id bind pairs with it, for example area_layout
   * for this one. It is final and set once in the constructor.
   */
  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final ImageView areaRectangle;

  @NonNull
  public final RelativeLayout areaRl;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView contactIv;

  @NonNull
  public final TypefacedTextView countryDesTv;

  @NonNull
  public final View countryLine;

  @NonNull
  public final TypefacedTextView countryTitleTv;

  @NonNull
  public final LinearLayout edLl;

  /**
   * The number entry field; it is typed EditText, so the view found under input_number must be one
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final TextView invalidTips;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView numberProIv;

  @NonNull
  public final TypefacedTextView operatorDesTv;

  @NonNull
  public final View operatorLine;

  @NonNull
  public final TypefacedTextView operatorTitleTv;

  @NonNull
  public final TypefacedTextView queryBtn;

  @NonNull
  public final TypefacedTextView resultInformation;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TypefacedTextView resultNumberTv;

  @NonNull
  public final TypefacedTextView resultTv;

  @NonNull
  public final TypefacedTextView stateDesTv;

  @NonNull
  public final View stateLine;

  @NonNull
  public final TypefacedTextView stateTitleTv;

  /**
   * Typed as the androidx Toolbar, so the toolbar id in the layout must point to that class rather
   * than the platform Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this. The parameter order must match bind's argument list exactly, since
   * several parameters share a type (TypefacedTextView, View) and a swap would still compile but
   * wire the wrong views.
   */
  private ActivityNumberLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout areaLayout, @NonNull ImageView areaRectangle,
      @NonNull RelativeLayout areaRl, @NonNull TextView areaTv,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView contactIv,
      @NonNull TypefacedTextView countryDesTv, @NonNull View countryLine,
      @NonNull TypefacedTextView countryTitleTv, @NonNull LinearLayout edLl,
      @NonNull EditText inputNumber, @NonNull TextView invalidTips, @NonNull View line,
      @NonNull ImageView numberProIv, @NonNull TypefacedTextView operatorDesTv,
      @NonNull View operatorLine, @NonNull TypefacedTextView operatorTitleTv,
      @NonNull TypefacedTextView queryBtn, @NonNull TypefacedTextView resultInformation,
      @NonNull LinearLayout resultLayout, @NonNull TypefacedTextView resultNumberTv,
      @NonNull TypefacedTextView resultTv, @NonNull TypefacedTextView stateDesTv,
      @NonNull View stateLine, @NonNull TypefacedTextView stateTitleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.areaLayout = areaLayout;
    this.areaRectangle = areaRectangle;
    this.areaRl = areaRl;
    this.areaTv = areaTv;
    this.bannerContainer = bannerContainer;
    this.contactIv = contactIv;
    this.countryDesTv = countryDesTv;
    this.countryLine = countryLine;
    this.countryTitleTv = countryTitleTv;
    this.edLl = edLl;
    this.inputNumber = inputNumber;
    this.invalidTips = invalidTips;
    this.line = line;
    this.numberProIv = numberProIv;
    this.operatorDesTv = operatorDesTv;
    this.operatorLine = operatorLine;
    this.operatorTitleTv = operatorTitleTv;
    this.queryBtn = queryBtn;
    this.resultInformation = resultInformation;
    this.resultLayout = resultLayout;
    this.resultNumberTv = resultNumberTv;
    this.resultTv = resultTv;
    this.stateDesTv = stateDesTv;
    this.stateLine = stateLine;
    this.stateTitleTv = stateTitleTv;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so it is the view to attach or display
   * for this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout params against,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityNumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNumberLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach, because inflate with
    // true returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_number_location, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned root the layout's own top view while
      // still adding it to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding for an already inflated root. Every listed id must resolve to a descendant of
   * rootView, and the root must be a ConstraintLayout, or an exception is thrown instead of a
   * partial binding.
   */
  @NonNull
  public static ActivityNumberLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break out of this labeled block
    // leaves behind the one that failed. For example, if query_btn is absent, the seventeen
    // lookups before it succeed, id becomes R.id.query_btn, and the break skips the rest,
    // including the constructor.
    missingId: {
      // When several ids are missing, only the first one in this order is reported, since the
      // first null breaks out at once.
      id = R.id.area_layout;
      // findChildViewById searches the children of rootView and returns null when no descendant
      // carries the id.
      RelativeLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_rectangle;
      ImageView areaRectangle = ViewBindings.findChildViewById(rootView, id);
      if (areaRectangle == null) {
        break missingId;
      }

      id = R.id.area_rl;
      RelativeLayout areaRl = ViewBindings.findChildViewById(rootView, id);
      if (areaRl == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.contact_iv;
      ImageView contactIv = ViewBindings.findChildViewById(rootView, id);
      if (contactIv == null) {
        break missingId;
      }

      id = R.id.country_des_tv;
      TypefacedTextView countryDesTv = ViewBindings.findChildViewById(rootView, id);
      if (countryDesTv == null) {
        break missingId;
      }

      id = R.id.country_line;
      View countryLine = ViewBindings.findChildViewById(rootView, id);
      if (countryLine == null) {
        break missingId;
      }

      id = R.id.country_title_tv;
      TypefacedTextView countryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTitleTv == null) {
        break missingId;
      }

      id = R.id.ed_ll;
      LinearLayout edLl = ViewBindings.findChildViewById(rootView, id);
      if (edLl == null) {
        break missingId;
      }

      id = R.id.input_number;
      EditText inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.invalid_tips;
      TextView invalidTips = ViewBindings.findChildViewById(rootView, id);
      if (invalidTips == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.number_pro_iv;
      ImageView numberProIv = ViewBindings.findChildViewById(rootView, id);
      if (numberProIv == null) {
        break missingId;
      }

      id = R.id.operator_des_tv;
      TypefacedTextView operatorDesTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorDesTv == null) {
        break missingId;
      }

      id = R.id.operator_line;
      View operatorLine = ViewBindings.findChildViewById(rootView, id);
      if (operatorLine == null) {
        break missingId;
      }

      id = R.id.operator_title_tv;
      TypefacedTextView operatorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (operatorTitleTv == null) {
        break missingId;
      }

      id = R.id.query_btn;
      TypefacedTextView queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.result_information;
      TypefacedTextView resultInformation = ViewBindings.findChildViewById(rootView, id);
      if (resultInformation == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_number_tv;
      TypefacedTextView resultNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (resultNumberTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TypefacedTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.state_des_tv;
      TypefacedTextView stateDesTv = ViewBindings.findChildViewById(rootView, id);
      if (stateDesTv == null) {
        break missingId;
      }

      id = R.id.state_line;
      View stateLine = ViewBindings.findChildViewById(rootView, id);
      if (stateLine == null) {
        break missingId;
      }

      id = R.id.state_title_tv;
      TypefacedTextView stateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; reaching the return below means all 26 views were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new ActivityNumberLocationBinding((ConstraintLayout) rootView, areaLayout,
          areaRectangle, areaRl, areaTv, bannerContainer, contactIv, countryDesTv, countryLine,
          countryTitleTv, edLl, inputNumber, invalidTips, line, numberProIv, operatorDesTv,
          operatorLine, operatorTitleTv, queryBtn, resultInformation, resultLayout, resultNumberTv,
          resultTv, stateDesTv, stateLine, stateTitleTv, toolbar);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    // getResourceName turns it into its full package:type/entry form, such as a name ending in
    // id/query_btn, and throws Resources.NotFoundException if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout change that drops or renames a view
    // can be traced straight to the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
