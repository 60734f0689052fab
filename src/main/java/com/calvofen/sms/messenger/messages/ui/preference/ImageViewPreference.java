package com.calvofen.sms.messenger.messages.ui.preference;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;

import com.android.messaging.R;

/**
 * A preference that shows an {@link ImageView}.
 */
public final class ImageViewPreference extends Preference {

  /**
   * Protected; the base Preference reads its attributes through the context.
   */
  protected ImageViewPreference(final Context context) {
    super(context);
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
