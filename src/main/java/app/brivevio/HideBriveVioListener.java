/*
 * Writes the switch's new checked state to the shared preferences editor under the hide-icon key
 * each time the user toggles it.
 */
package app.brivevio;

import android.widget.CompoundButton;

import com.calvofen.sms.messenger.messages.privatemsg.ui.hideicon.HideBriveVioActivity;
import prefs.PrefsHolder;

public final class HideBriveVioListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    int nol = HideBriveVioActivity.MODE_DEFAULT;
    // This only puts the value on the editor held by PrefsHolder; nothing in this listener applies
    // or commits it.
    PrefsHolder.editor.putBoolean("pref_key_pb_hide_icon", b);
  }
}
