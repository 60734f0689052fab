package app.dialog;

import com.android.messaging.datamodel.data.MessageData;

import java.util.List;

/** Receives the scheduled messages read by LoadScheduledMessagesTask (null when there are none). */
public interface ScheduledCallback {
    void onGetScheduledMessage(List<MessageData> messages);
}
