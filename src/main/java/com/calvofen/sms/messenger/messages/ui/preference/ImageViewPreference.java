package com.calvofen.sms.messenger.messages.ui.preference;

import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;

import com.android.messaging.R;

/**
 * A preference that shows an {@link ImageView}.
 */
public final class ImageViewPreference extends Preference {

  /**
   * Protected, and the base Preference receives null as its context.
   */
  protected ImageViewPreference() {
    super(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onBindView(final View view) {
    super.onBindView(view);
    final ImageView iconView = (ImageView) view.findViewById(R.id.icon_view);
  }
}
