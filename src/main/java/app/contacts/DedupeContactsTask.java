package app.contacts;

import com.android.messaging.util.PhoneUtils;
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter;
import com.soltetix.architecture.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.ContactEntry;

/**
 * Collects the contacts on a background thread and adds them to the adapter on completion, skipping entries whose number and name
 * were already added.
 */
public final class DedupeContactsTask extends ThreadUtils.SimpleTask<List<ContactEntry>> {
  public final com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter adapter;

  public final List<ContactEntry> contacts;

  public DedupeContactsTask(com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsAdapter adapter, List<ContactEntry> contacts) {
    this.adapter = adapter;
    this.contacts = contacts;
  }

  /**
   * Skips an entry only when its canonical number maps to the same name last recorded for it. Ann,
   * Bob, Ann on one number keeps all three, because Bob is recorded when the second Ann arrives.
   */
  @Override public final List<ContactEntry> doInBackground() {
    final Map<String, String> normalizedNames = new HashMap<String, String>();
    final List<ContactEntry> deduped = new ArrayList<ContactEntry>();

    for (final ContactEntry recipient : contacts) {
      final String normalizedDest =
          PhoneUtils.getDefault().getCanonicalBySimLocale(recipient.number);
      if (normalizedNames.containsKey(normalizedDest) &&
          normalizedNames.get(normalizedDest).equals(recipient.name)) {
        continue;
      }
      normalizedNames.put(normalizedDest, recipient.name);
      deduped.add(recipient);
    }
    return deduped;
  }

  @Override
  public final void onSuccess(List<ContactEntry> result) {
    // The items collected in the background are added here, then the adapter is notified.
    adapter.items.addAll(result);
    adapter.notifyDataSetChanged();
  }
}
