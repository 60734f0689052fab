/*
 * Alert dialog with an existing-chat row and a new-chat row. onCreate wires each row to a
 * DialogButtonListener, which reports the choice to the ButtonClickListener set on this dialog.
 */
package app.contacts;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.calvofen.sms.messenger.messages.R;

public final class PickerDialog extends AlertDialog {

  public PickerDialog(Activity activity) {
    super(activity, R.style.DialogTheme);
  }

  /**
   * May be null; DialogButtonListener checks it on each click, so it can be set before or after
   * the dialog is shown.
   */
  public ButtonClickListener listener;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_private_picker);
    LinearLayout layout = findViewById(R.id.existing_private_chat);
    layout.setOnClickListener(new DialogButtonListener(this, 0));
    LinearLayout layout2 = findViewById(R.id.new_private_chat);
    layout2.setOnClickListener(new DialogButtonListener(this, 1));
  }

  public void setOnButtonClickListener(ButtonClickListener listener) {
    this.listener = listener;
  }
}
