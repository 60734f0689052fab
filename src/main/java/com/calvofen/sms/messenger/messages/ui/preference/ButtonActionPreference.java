package com.calvofen.sms.messenger.messages.ui.preference;

import android.preference.Preference;
import android.view.View;
import android.widget.Button;

import com.android.messaging.R;

/**
 * A preference that displays a button. When click the button, the associate
 * action will be executed. One can use a click listener to associate an action
 * with the button.
 */
public final class ButtonActionPreference extends Preference {

  public Button actionButton;

  public View.OnClickListener actionListener;

  protected ButtonActionPreference() {
    super(null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onBindView(final View view) {
    super.onBindView(view);
    // The bound layout must contain R.id.action_button, or the cast yields null and the next line
    // throws.
    actionButton = (Button) view.findViewById(R.id.action_button);
    actionButton.setText(null);
    // A listener stored before binding is applied here. One set after binding is applied by
    // setOnActionListener.
    if (actionListener != null) {
      actionButton.setOnClickListener(actionListener);
    }
  }

  /**
   * Associate the given actionListener with this preference.
   *
   * @param actionListener invoked when the action button is clicked.
   */
  public void setOnActionListener(final View.OnClickListener actionListener) {
    this.actionListener = actionListener;
    // Before the first bind there is no button yet, so the listener is only stored.
    if (actionButton != null) {
      actionButton.setOnClickListener(actionListener);
    }
  }
}
