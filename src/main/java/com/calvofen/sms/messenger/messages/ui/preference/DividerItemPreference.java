/*
 * A preference row that only shows a divider. Every constructor ends in the three-argument one,
 * which sets the divider layout, and each bind paints the layout's divider view with a colour
 * resource.
 */
package com.calvofen.sms.messenger.messages.ui.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.android.messaging.R;

/**
 * A preference item to serve as a divider line in preference pages.
 */
public class DividerItemPreference extends Preference {
  public DividerItemPreference(final Context context) {
    this(context, null);
  }

  public DividerItemPreference(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DividerItemPreference(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    // Set in the constructor so the divider layout is in place before any view for this row is
    // created.
    setLayoutResource(R.layout.preference_divider);
  }

  @Override
  public final void onBindView(View view) {
    super.onBindView(view);
    View dividerView = view.findViewById(R.id.divider);
    dividerView.setBackgroundColor(getContext().getResources().getColor(R.color.ui_preference_divider_color));
  }
}
