package sms;

import app.conversation.ConversationRow;
import app.task.RestoreDialogHolder;
import app.task.RestoreProgressRunnable;
import com.soltetix.customize.business.font.size.FontSizeDelegate;
import callback.ImportCallback;
import session.ImportSession;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony.Sms;
import android.text.TextUtils;

import com.android.messaging.BugleApplication;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.mmslib.SqliteWrapper;
import com.android.messaging.sms.MmsUtils;
import com.android.messaging.util.OsUtil;
import com.bumptech.glide.d;
import com.calvofen.sms.messenger.messages.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Merges a list of rows into the Telephony SMS table, walking the list and the provider cursor
 * together from newest to oldest timestamp.
 */
public final class SmsImporter {

  public FontSizeDelegate cursorHolder;

  /**
   * Selection used by every provider query in queryMessages.
   */
  public final String selectionSql = MmsUtils.getSmsTypeSelectionSql();

  /**
   * Inserts one row into the provider, links matching local messages to the new URI, then deletes
   * the matching backup row. Row fields map to columns by position, not by name: conversationId is
   * the DATE and avatarUri is the BODY.
   */
  public static void insertSms(final ContentResolver resolver,
      final ConversationRow entry) {
    // A null body becomes "" so the body column and both selection argument arrays get a non-null
    // string, since binding null throws.
    if (entry.avatarUri == null) {
      entry.avatarUri = "";
    }

    final ContentValues values = new ContentValues();
    values.put(Sms.ADDRESS, entry.recipients);
    values.put(Sms.PERSON, entry.timestamp);
    values.put(Sms.DATE, entry.conversationId);
    values.put(Sms.DATE_SENT, entry.latestMessageId);
    values.put(Sms.PROTOCOL, entry.unreadCount);
    values.put(Sms.READ, entry.status);
    values.put(Sms.STATUS, entry.draftState);
    values.put(Sms.TYPE, entry.visibility);
    values.put(Sms.REPLY_PATH_PRESENT, entry.priority);
    // An empty subject leaves the column unset.
    if (!TextUtils.isEmpty(entry.snippet)) {
      values.put(Sms.SUBJECT, entry.snippet);
    }
    values.put(Sms.BODY, entry.avatarUri);
    values.put(Sms.SERVICE_CENTER, entry.title);
    values.put(Sms.LOCKED, entry.readState);
    values.put(Sms.ERROR_CODE, entry.flags);
    values.put(Sms.SEEN, entry.pinned);
    // SUBSCRIPTION_ID exists only from API 22.
    if (OsUtil.isAtLeastL_MR1()) {
      values.put(Sms.SUBSCRIPTION_ID, entry.notifyState);
    }
    final Uri messageUri = resolver.insert(Sms.CONTENT_URI, values);

    final DatabaseWrapper db = DataModel.get().getDatabase();
    // Matches locked local messages with the same received timestamp and text. The timestamp is a
    // long and is appended directly; only the body is bound.
    final String sql = "SELECT messages._id FROM messages LEFT JOIN parts ON "
        + "(parts.message_id = messages._id) "
        + " WHERE received_timestamp=" + entry.conversationId
        + " AND text =? "
        + " AND is_locked=1";

    Cursor cursor = null;
    try {
      cursor = db.rawQuery(
          sql,
          new String[]{entry.avatarUri});
      if (cursor.getCount() != 0) {
        while (cursor.moveToNext()) {
          final String[] args = new String[]{cursor.getString(0)};
          final ContentValues cv = new ContentValues();
          cv.put("sms_message_uri", messageUri.toString());
          db.update("messages", cv, "_id=?", args);
        }
      }
    } catch (Exception e) {
      // ignore
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Runs whether or not the linking step above succeeded, matching address, date and body as
    // stored.
    db.delete("bk_rs_ms",
        "address=? AND date=? AND body=? ",
        new String[]{
            entry.recipients,
            String.valueOf(entry.conversationId),
            entry.avatarUri
        });
  }

  /**
   * Calling this again does nothing, because value is cleared after the close.
   */
  public void close() {
    final FontSizeDelegate holder = cursorHolder;
    if (holder != null) {
      final Cursor cursor = (Cursor) holder.value;
      if (cursor != null) {
        cursor.close();
        holder.value = null;
      }
    }
  }

  /**
   * Merge join: entries must be sorted by conversationId descending, like the "date DESC" cursor.
   * queryMessages must run first, otherwise cursorHolder is null. inserted counts every entry
   * processed, including skipped duplicates, and drives progress.
   */
  public void importMessages(final ArrayList entries,
      final ImportCallback callback) {
    final ContentResolver resolver = BugleApplication.getApplication()
        .getContentResolver();
    final Iterator iterator = entries.iterator();
    ConversationRow entry = iterator.hasNext() ? (ConversationRow) iterator.next() : null;
    ConversationRow dbEntry = cursorHolder.loadFromCursor();
    int inserted = 0;
    long oldestImported = Long.MAX_VALUE;
    final HashSet localSet = new HashSet();

        while (entry != null) {
          // The provider row is newer than every remaining entry, so only the cursor advances.
          if (dbEntry != null && dbEntry.conversationId > entry.conversationId) {
            oldestImported = Math.min(oldestImported, dbEntry.conversationId);
            dbEntry = cursorHolder.loadFromCursor();
            // Do nothing, db cursor has entries not in entry set, ignore db and continue
          } else if (dbEntry != null && dbEntry.conversationId >= entry.conversationId) {
            oldestImported = Math.min(oldestImported, dbEntry.conversationId);
            // Entry and db cursor share the same timestamp
            final long timestamp = dbEntry.conversationId;
            ConversationRow nextEntry = iterator.hasNext() ?
                (ConversationRow) iterator.next() : null;
            ConversationRow nextDbEntry = cursorHolder.loadFromCursor();

            // More entries on either side carry this timestamp
            if ((nextEntry != null && nextEntry.conversationId == timestamp)
                || (nextDbEntry != null && nextDbEntry.conversationId == timestamp)) {
              // Cleared for each group so rows from an earlier timestamp never count as matches.
              localSet.clear();
              localSet.add(dbEntry);
              // Load all db messages into the set to filter exact duplicates
              while (nextDbEntry != null && nextDbEntry.conversationId == timestamp) {
                if (!localSet.contains(nextDbEntry)) {
                  localSet.add(nextDbEntry);
                }
                nextDbEntry = cursorHolder.loadFromCursor();
              }

              // Get all the entries matching timestamp
              while (nextEntry != null && nextEntry.conversationId == timestamp) {
                // Check whether the entry is in the database already
                boolean exists = false;
                for (final Object cachedEntry : localSet) {
                  if (((ConversationRow) cachedEntry).equals(nextEntry)) {
                    exists = true;
                    break;
                  }
                }
                if (!exists) {
                  insertSms(resolver, nextEntry);
                }

                nextEntry = iterator.hasNext() ?
                    (ConversationRow) iterator.next() : null;
                // Counted even when skipped, so progress tracks entries processed.
                inserted++;
              }
            } else {
              // Only dbEntry and entry match in timestamp

              if (!entry.equals(dbEntry)) {
                insertSms(resolver, entry);
              }
              inserted++;
            }
            // Both sides resume at the first row past this timestamp; they were already read
            // above.
            entry = nextEntry;
            dbEntry = nextDbEntry;
          } else {
            // Entry is newer than the db cursor (or the cursor is exhausted), insert it
            insertSms(resolver, entry);
            oldestImported = Math.min(oldestImported, entry.conversationId);
            entry = iterator.hasNext() ?
                (ConversationRow) iterator.next() : null;
            inserted++;
          }

          // Posted after every step, including cursor-only advances where the count has not
          // changed.
          final ImportSession runnable = (ImportSession) callback.listener;
          if (runnable != null) {
            AppUtils.INSTANCE.runOnMainThread(
                new RestoreProgressRunnable((RestoreDialogHolder)
                    runnable, inserted, 1));
          }

    }
  }

  /**
   * Opens the provider cursor newest first. Must run before importMessages. A null cursor throws
   * instead of leaving cursorHolder unset.
   */
  public void queryMessages() {
    final FontSizeDelegate holder = new FontSizeDelegate();
    final Context context = BugleApplication.getApplication();
    holder.value = SqliteWrapper.query(context, context.getContentResolver(),
        Sms.CONTENT_URI, d.p(), selectionSql, null, "date DESC");
    if (holder.value == null) {
      throw new RuntimeException("Null cursor from Telephony SMS query");
    }
    cursorHolder = holder;
  }
}
