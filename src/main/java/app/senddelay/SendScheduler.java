package app.senddelay;

import com.android.messaging.datamodel.data.ConversationData;
import com.android.messaging.datamodel.data.MessageData;
import com.calvofen.sms.messenger.messages.utils.AppUtils;

import java.util.HashMap;

public abstract class SendScheduler {

    /**
     * Keyed by tempId. Filled by schedule and emptied by DelayedSendTask when it runs.
     */
    public static final HashMap<String, PendingSendHandle> pendingSends = new HashMap<>();

    /**
     * Schedule a delayed send for a message.
     *
     * @param data               The conversation data notified after the message is inserted; may be null
     * @param messageToSend      The message to send after the delay
     * @param tempId             Key identifying the pending send
     * @param usePendingSubId    Whether to send with the default SMS subscription id when one is available
     */
    public static void schedule(ConversationData data, MessageData messageToSend, String tempId, boolean usePendingSubId) {
        DelayedSendTask task = new DelayedSendTask(data, messageToSend, tempId, usePendingSubId);
        // Seconds to milliseconds, e.g. 5 becomes 5000 ms. A delay of 0 posts with no wait.
        long delayMs = SendDelayConfig.getSendDelay() * 1000L;
        AppUtils.INSTANCE.runOnMainThreadDelayed(delayMs, task);

        PendingSendHandle handle = new PendingSendHandle(task, System.currentTimeMillis());
        // Reusing a tempId replaces its handle in the map; the earlier posted task is not
        // cancelled here.
        pendingSends.put(tempId, handle);
    }
}
