package app.conversation;

import android.text.TextUtils;

import java.util.Objects;

/**
 * One SMS row of a backup, as MessagingHelper.parseBackupMessages reads it and SmsImporter writes it
 * to the telephony provider. The fields keep the backup's order; the provider column each one lands
 * in is named beside it.
 */
public class ConversationRow {
  public long rowId;            // _id
  public long threadId;         // thread_id
  public String recipients;     // address
  public long timestamp;        // person
  public long conversationId;   // date
  public long latestMessageId;  // date_sent
  public int unreadCount;       // protocol
  public int status;            // read
  public int pinned;            // seen
  public int draftState;        // status
  public int visibility;        // type
  public int priority;          // reply_path_present
  public String snippet;        // subject
  public String avatarUri;      // body
  public String title;          // service_center
  public int readState;         // locked
  public int flags;             // error_code
  public int notifyState;       // sub_id

  /** The same message: the provider's own ids (_id, thread_id) are not compared. */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ConversationRow)) {
      return false;
    }
    ConversationRow r = (ConversationRow) o;
    return conversationId == r.conversationId
        && visibility == r.visibility
        && TextUtils.equals(recipients, r.recipients)
        && TextUtils.equals(avatarUri, r.avatarUri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(conversationId, visibility, recipients, avatarUri);
  }
}
