/*
 * Callback with one method for each of PickerDialog's two rows.
 */
package app.contacts;

public interface ButtonClickListener {
  void fromConversationClick();
  void fromContactsClick();
}
