package com.calvofen.sms.messenger.messages.ui.preference;

import android.content.Context;
import android.util.AttributeSet;


/**
 * A switch preference for which actually toggling the state is deferred.
 */
public class DeferredSwitchPreference extends CustomSwitchPreference {
  public DeferredToggleListener toggleListener;

  public DeferredSwitchPreference(Context context) {
    super(context);
  }

  public DeferredSwitchPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DeferredSwitchPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

    /**
   * Toggle to the specified checked status.
   */
  public final void applyChecked(final boolean checked) {
    // Persist first, then update the UI state, then notify. The change listener's return value is
    // ignored, so it cannot veto the change.
    persistBoolean(checked);
    setChecked(checked);
    callChangeListener(checked);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onClick() {
    // With a listener, a click only reports the current state, and the switch flips later through
    // applyChecked. Without one, the normal toggle runs.
    if (toggleListener != null) {
      toggleListener.onToggleRequested(this, isChecked());
    } else {
      super.onClick();
    }
  }

  /**
   * Register the given listener to be invoked when the switch is to be toggled.
   * @param toggleListener
   */
  public void setOnDeferredToggleListener(final DeferredToggleListener toggleListener) {
    this.toggleListener = toggleListener;
  }
}
