/*
 * Runs one of several unrelated background jobs chosen by kind. Kinds 1 to 3 show the same
 * transfer-failed toast, several kinds call a single static hook, and kind 4 revisits every
 * pending scheduled message to send it, expire it or re-arm its alarm. Any kind above 9 lists the
 * backup directory.
 */
package app.maintenance;

import app.conversation.TextToken;
import app.dialog.ScheduledAlarmHelper;
import app.util.CommonUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.android.messaging.BugleApplication;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.DatabaseWrapper;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.datamodel.action.privatemsg.RollbackMessageToTelephonyAction;
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction;
import com.android.messaging.datamodel.action.privatemsg.TransferMessageToPrivateAction;
import com.android.messaging.datamodel.action.scheduled.SendScheduledMessageAction;
import com.calvofen.sms.messenger.messages.R;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.soltetix.architecture.base.ContextUtils;
import com.soltetix.architecture.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public final class MaintenanceTask implements Runnable {
    /**
     * Fixed at construction; run performs only the job for this value.
     */
    public final int kind;

    public MaintenanceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int index = 0;
        switch (this.kind) {
            case 0:
                RollbackMessageToTelephonyAction.onRollbackFinished();
                return;
            case 1:
                Parcelable.Creator<TransferConversationToPrivateAction> transferConversationToPrivateAction = TransferConversationToPrivateAction.CREATOR;
                ToastUtils.INSTANCE.showShortToast(ContextUtils.Companion.getContext(), R.string.transfer_failed_please_try_later);
                return;
            case 2:
                Parcelable.Creator<TransferConversationToPrivateAction> transferConversationToPrivateAction2 = TransferConversationToPrivateAction.CREATOR;
                ToastUtils.INSTANCE.showShortToast(ContextUtils.Companion.getContext(), R.string.transfer_failed_please_try_later);
                return;
            case 3:
                Parcelable.Creator<TransferMessageToPrivateAction> transferMessageToPrivateAction = TransferMessageToPrivateAction.CREATOR;
                ToastUtils.INSTANCE.showShortToast(ContextUtils.Companion.getContext(), R.string.transfer_failed_please_try_later);
                return;
            case 4:
                DatabaseWrapper database = DataModel.get().getDatabase();
                // Picks rows with a nonzero scheduled time and status 10, earliest first.
                Cursor query = database.query("messages", new String[]{"_id", "scheduled_time"}, "scheduled_time != 0 AND message_status=10", null, null, null, "scheduled_time");
                // With no rows the cursor is closed and nothing else happens.
                if (query.getCount() == 0) {
                    query.close();
                    return;
                }
                while (query.moveToNext()) {
                    long messageId = query.getLong(0);
                    // Column indices follow the projection order: 0 is _id, 1 is scheduled_time.
                    long scheduledTime = query.getLong(1);
                    // Runs for every row, whether the message is then expired, sent now or
                    // re-armed below.
                    ScheduledAlarmHelper.INSTANCE.cancelAlarm(messageId);
                    // Due means within the next 3,000 ms or already past; among due rows, more
                    // than 180,000 ms late is expired. With now = N: N+2,000 is sent at once,
                    // N-200,000 is expired, N+10,000 gets a new alarm.
                    if (scheduledTime <= System.currentTimeMillis() + 3000) {
                        if (scheduledTime < System.currentTimeMillis() - 180000) {
                            String[] whereArgs = {String.valueOf(messageId)};
                            ContentValues contentValues = new ContentValues();
                            // Expired rows get status 11 and a zero scheduled time, which also
                            // keeps them out of this query on later runs.
                            contentValues.put("message_status", 11);
                            contentValues.put("scheduled_time", 0);
                            database.update("messages", contentValues, "_id=?", whereArgs);
                        } else {
                            SendScheduledMessageAction.sendScheduledMessage(String.valueOf(messageId));
                        }
                    } else {
                        // Future messages get an alarm at their own scheduled time.
                        ScheduledAlarmHelper.INSTANCE.scheduleAlarm(messageId, scheduledTime);
                    }
                }
                query.close();
                return;
            case 5:
                BugleApplication.runDeferredInit();
                return;
            case 6:
                BugleNotifications.markAllNormalMessagesAsSeen();
                return;
            case 7:
                MessagingContentProvider.notifyBugleWidgetChanged();
                return;
            case 8:
                // The completion callback of datatransport's alarm-started upload: it does nothing.
                return;
            case 9:
                CrashlyticsWorker.c();
                return;
            default:
                // Collects each file name in the backup directory as a TextToken; a missing
                // directory, or listFiles returning null or nothing, leaves the list null.
                File backupDirectory = CommonUtils.getBackupDirectory();
                ArrayList arrayList = null;
                if (backupDirectory.exists()) {
                    File[] listFiles = backupDirectory.listFiles();
                    if (listFiles != null && listFiles.length > 0) {
                        arrayList = new ArrayList();
                        int length = listFiles.length;
                        while (index < length) {
                            File file = listFiles[index];
                            arrayList.add(new TextToken(file.getName()));
                            index++;
                        }
                    }
                }
                if (arrayList == null || arrayList.size() != 0) {
                    return;
                }
                return;
        }
    }
}
