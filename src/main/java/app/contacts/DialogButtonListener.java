/*
 * Sends a click on one of PickerDialog's rows to its listener: index 0 calls
 * fromConversationClick, any other index calls fromContactsClick.
 */
package app.contacts;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
  public final int index;
  public final PickerDialog dialog;

  public DialogButtonListener(PickerDialog dialog, int index) {
    this.index = index;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (index) {
      case 0:
        // The listener is read at click time, so one set after onCreate still gets clicks; with
        // none set, the click is ignored.
        if (dialog.listener != null) dialog.listener.fromConversationClick();
        break;
      default:
        if (dialog.listener != null) dialog.listener.fromContactsClick();
    }
  }
}
