/*
 * Defers one of many unrelated actions behind a single Runnable, picking the action by an integer
 * kind and reading its target and two arguments from the fields, which are cast to whatever each
 * case expects. Some kinds forward to library code: query and worker callbacks through reflection,
 * and performance, config, emoji search and HTTP callback hooks directly. Kinds 10 to 12 let two
 * finishing tasks meet through a shared two-element boolean array, so that only the second one to
 * finish acts. Kinds 13 and 14 form a restore pipeline: 13 checks and parses a backup file and
 * then queues a kind-14 instance on the thread pool, which imports the parsed messages and reports
 * progress on the main thread.
 */
package androidx.room;

import app.messages.support.MessagingHelper;

import android.content.Context;
import android.util.ArrayMap;

import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.messaging.BugleApplication;
import com.android.messaging.datamodel.MessagingContentProvider;
import com.android.messaging.util.CheckPermissionUtil;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.SafeAsyncTask;
import com.calvofen.sms.messenger.messages.backup.dialog.FreeUpMessageDialog;
import com.calvofen.sms.messenger.messages.utils.AppUtils;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.soltetix.architecture.util.ToastUtils;
import com.soltetix.emoticon.emoji.internal.EmojiAdapter;
import com.soltetix.emoticon.emoji.internal.EmojiSearchDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CommonUtils;
import app.task.BackupProcessCallback;
import app.task.BackupTipViewHolder;
import app.task.FreeUpCallback;
import app.task.RestoreDialogHolder;
import app.task.RestoreDialogRunnable;
import app.task.RestoreProgressRunnable;
import app.task.UiTaskRunnable;
import app.conversation.TextToken;
import app.listeners.SortComparator;
import sms.ConversationCache;
import sms.SmsImporter;
import callback.ImportCallback;
import session.ImportSession;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.m_2;

/**
 * Each instance is immutable and runs exactly one branch, so the same object can be posted to any
 * executor; a mismatch between kind and the field types shows up only as a ClassCastException
 * inside run.
 */
public final class e implements Runnable {
    /**
     * Case selector for run; values 0 to 15 have their own branch and any other value takes the
     * default failure-callback branch.
     */
    public final int a_3;

    /**
     * Receiver of the action (an object instance, or the first argument of a static call), cast
     * per case.
     */
    public final Object b;

    /**
     * First payload argument; its type depends on the kind.
     */
    public final Object c;

    /**
     * Second payload argument; its type depends on the kind, and it may be null for kinds 13 and
     * 14.
     */
    public final Object d;

    /**
     * General constructor in which the caller chooses the kind, so the caller must pass objects
     * whose types match that kind's casts.
     */
    public e(Object target, int kind, Object value, Object extra) {
        this.a_3 = kind;
        this.b = target;
        this.c = value;
        this.d = extra;
    }

    @Override
    public final void run() {
        // A kind with no case, for example 99, falls through to the default branch and is treated
        // as a failed HTTP callback.
        switch (a_3) {
            case 0:
                // Cases 0 and 1 pass a null target, so the lambda is invoked as a static method
                // and the database instance in b becomes its first argument.
                final String query = (String) this.c;
                final Object[] bindArgs = (Object[]) d;
                // Room's private lambda of query(sql, bindArgs) (tell the query callback), by reflection.
                invokePrivate(QueryInterceptorDatabase.class, "query$lambda$7", null,
                        new Class[]{QueryInterceptorDatabase.class, String.class, Object[].class}, b, query, bindArgs);
                return;
            case 1:
                final String query1 = (String) this.c;
                final List bindArgs1 = (List) d;
                // Room's private lambda of execSQL(sql, bindArgs) (tell the query callback), by reflection.
                invokePrivate(QueryInterceptorDatabase.class, "execSQL$lambda$12", null,
                        new Class[]{QueryInterceptorDatabase.class, String.class, List.class}, b, query1, bindArgs1);
                return;
            case 2:
                // Here b is the receiver instance because the lambda is an instance method of
                // Processor.
                final ListenableFuture workerFuture = (ListenableFuture) this.c;
                final WorkerWrapper workerWrapper = (WorkerWrapper) d;
                // WorkManager's private lambda of startWork (the worker's end reaches the processor), by reflection.
                invokePrivate(Processor.class, "lambda$startWork$1", b,
                        new Class[]{ListenableFuture.class, WorkerWrapper.class}, workerFuture, workerWrapper);
                return;
            case 3:
                final WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.c;
                final WorkRequest workRequest = (WorkRequest) d;
                // WorkManager's private update lambda filled the future; its public form is updateWorkImpl.
                ((SettableFuture) b).setFuture(WorkerUpdater.updateWorkImpl(workManagerImpl, workRequest));
                return;
            case 4:
                final Context context = (Context) this.c;
                final PerfSession perfSession = (PerfSession) d;
                // Cases 4 to 8 forward b, c and d unchanged to the named library static helpers;
                // only the receiver's type is checked here, through the cast.
                SessionManager.b((SessionManager) b, context, perfSession);
                return;
            case 5:
                final GaugeMetric gaugeMetric = (GaugeMetric) this.c;
                final ApplicationProcessState applicationProcessState = (ApplicationProcessState) d;
                TransportManager.f((TransportManager) b, gaugeMetric, applicationProcessState);
                return;
            case 6:
                final TraceMetric traceMetric = (TraceMetric) this.c;
                final ApplicationProcessState applicationProcessState1 = (ApplicationProcessState) d;
                TransportManager.c((TransportManager) b, traceMetric, applicationProcessState1);
                return;
            case 7:
                final NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.c;
                final ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) d;
                TransportManager.d((TransportManager) b, networkRequestMetric, applicationProcessState2);
                return;
            case 8:
                final String namespace = (String) this.c;
                final ConfigContainer configContainer = (ConfigContainer) d;
                ConfigGetParameterHandler.a((BiConsumer) b, namespace, configContainer);
                return;
            case 9:
                final String query2 = (String) this.c;
                final EmojiAdapter emojiAdapter = (EmojiAdapter) d;
                // Runs the dialog's search step for the query string against the adapter passed in
                // d.
                EmojiSearchDialog.onCreateDialog1.showSearchResults((EmojiSearchDialog) b, query2, emojiAdapter);
                return;
            case 10:
                final BackupTipViewHolder backupTipViewHolder = (BackupTipViewHolder) b;
                backupTipViewHolder.getClass();
                final boolean[] booleans = (boolean[]) this.c;
                // Slot 0 marks this task finished; slot 1 belongs to the partner task in case 12,
                // and whichever task sets its slot second sees the other slot already true. For
                // example, if case 12 ran first ([false,true]), this run makes it [true,true] and
                // shows the tip.
                booleans[0] = true;
                boolean otherDone = booleans[1];
                // If the partner has not finished yet, nothing happens here and the partner's own
                // check performs the dismissal later.
                if (otherDone) {
                    ((FreeUpMessageDialog) d).dismissAllowingStateLoss();
                    backupTipViewHolder.showBackupTipDialog();
                    ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131951780);
                }
                return;
            case 11:
                final BackupProcessCallback backupProcessCallback = (BackupProcessCallback) b;
                backupProcessCallback.getClass();
                final boolean[] booleans1 = (boolean[]) this.c;
                booleans1[0] = true;
                // Posts the UI task only when the separate array in d has slot 0 still false and
                // the partner slot 1 is already set.
                if (!((boolean[]) d)[0] && booleans1[1]) {
                    AppUtils.INSTANCE.runOnMainThread(new UiTaskRunnable(0, backupProcessCallback, backupProcessCallback.dialog));
                }
                return;
            case 12:
                final FreeUpCallback freeUpCallback = (FreeUpCallback) b;
                freeUpCallback.getClass();
                // Providers are notified before the flag is set, so the data has been refreshed
                // whichever side ends up showing the tip.
                MessagingContentProvider.notifyEverythingChanged();
                final boolean[] booleans2 = (boolean[]) this.c;
                // Mirror of case 10: sets slot 1 and acts only if slot 0 was already set.
                booleans2[1] = true;
                if (booleans2[0]) {
                    ((FreeUpMessageDialog) d).dismissAllowingStateLoss();
                    freeUpCallback.owner.showBackupTipDialog();
                    ToastUtils.INSTANCE.showShortToast(BugleApplication.getApplication(), 2131951780);
                }
                return;
            case 13:
                final ConversationCache conversationCache = (ConversationCache) b;
                // The map is created on first use and each token overwrites any earlier session
                // stored under the same key.
                if (conversationCache.participantMap == null) {
                    conversationCache.participantMap = new ArrayMap<>();
                }
                conversationCache.participantMap.put((TextToken) this.c, (ImportSession) d);
                ((TextToken) this.c).getClass();
                // The backup file is resolved by the token's value inside the backup directory.
                File file = new File(CommonUtils.getBackupDirectory(), ((TextToken) this.c).value);
                // A missing file ends the restore at once by posting dialog state 0 on the main
                // thread, as long as a session was given.
                if (!file.exists()) {
                    ImportSession importSession = (ImportSession) d;
                    if (importSession != null) {
                        RestoreDialogHolder importSession1 = (RestoreDialogHolder) importSession;
                        AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(importSession1, 0));
                    }
                    return;
                }
                // Lazily creates the shared helper once; this check is not synchronized.
                if (MessagingHelper.slideRightAnimation == null) {
                    MessagingHelper.slideRightAnimation = new MessagingHelper(21);
                }
                MessagingHelper instance = MessagingHelper.slideRightAnimation;
                instance.getClass();
                ArrayList messages = null;
                try {
                    FileInputStream fis = new FileInputStream(file);
                    // The buffer is sized from the file length cast to int and filled by a single
                    // read call, so the whole file is assumed to fit and to arrive in one read.
                    byte[] buffer = new byte[(int) file.length()];
                    fis.read(buffer);
                    fis.close();
                    String json = new String(buffer, StandardCharsets.UTF_8);
                    messages = MessagingHelper.Companion.parseBackupMessages(json);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Both a null result and an empty list count as nothing to restore.
                if (messages == null || messages.size() <= 0) {
                    ImportSession importSession2 = (ImportSession) d;
                    if (importSession2 != null) {
                        RestoreDialogHolder importSession3 = (RestoreDialogHolder) importSession2;
                        AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(importSession3, 0));
                    }
                    return;
                }
                // Hands the parsed messages to a kind-14 instance on the thread pool so that the
                // import does not run on this thread.
                SafeAsyncTask.executeOnThreadPool(new e((RestoreDialogHolder) d, messages));
                return;
            case 14:
                ((ConversationCache) b).getClass();
                final ImportSession importSession4 = (ImportSession) this.c;
                final RestoreDialogHolder restoreDialogHolder = (RestoreDialogHolder) importSession4;
                final List messageList = (List) d;
                // The callback is built before sorting, but it holds the same list object, so it
                // still sees the sorted order.
                ImportCallback importCallback = new ImportCallback(13, restoreDialogHolder, false, (ArrayList) messageList);
                Collections.sort(messageList, new SortComparator(11));
                if (MessagingHelper.defaultInstance == null) {
                    MessagingHelper.defaultInstance = new MessagingHelper(23);
                }
                MessagingHelper.defaultInstance.getClass();
                // Both permission checks must pass; otherwise the restore posts dialog state 0 and
                // imports nothing.
                if (!OsUtil.hasSmsPermission() || !CheckPermissionUtil.isSmsPermissionGranted()) {
                    if (restoreDialogHolder != null) {
                        AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(restoreDialogHolder, 0));
                    }
                    return;
                }
                if (importSession4 != null) {
                    final int size = messageList.size();
                    RestoreDialogHolder progressHolder = (RestoreDialogHolder) importSession4;
                    // Posts the progress view sized to the message count at once, then posts
                    // dialog state 2 three seconds later.
                    AppUtils.INSTANCE.runOnMainThread(new RestoreProgressRunnable(progressHolder, size, 0));
                    AppUtils.INSTANCE.runOnMainThreadDelayed(3000L, new RestoreDialogRunnable(progressHolder, 2));
                }
                SmsImporter smsImporter = new SmsImporter();
                // Long.MIN_VALUE is the failure sentinel and -1 the success marker, since no other
                // value is assigned.
                long result = Long.MIN_VALUE;
                try {
                    smsImporter.queryMessages();
                    smsImporter.importMessages((ArrayList) messageList, importCallback);
                    result = -1L;
                } catch (Exception exception) {
                    // A failed import leaves result at Long.MIN_VALUE.
                } finally {
                    // The importer is closed on both success and exception.
                    smsImporter.close();
                }

                // The message and conversation-list notifications are sent whether the import
                // succeeded or not.
                MessagingContentProvider.notifyAllMessagesChanged();
                MessagingContentProvider.notifyConversationListChanged();
                final ImportSession iSession = (ImportSession) importCallback.listener;
                // The session used from here on comes from the callback's listener field rather
                // than from importSession4.
                if (result == -1L) {
                    if (iSession != null) {
                        final RestoreDialogHolder restoreDialogHolder2 = (RestoreDialogHolder) iSession;
                        boolean[] updates = restoreDialogHolder2.flags;
                        // Slot 1 marks the import done; state 1 is posted only if slot 0 was
                        // already set, so whichever of the two completions comes last triggers it.
                        updates[1] = true;
                        MessagingContentProvider.notifyEverythingChanged();
                        if (updates[0]) {
                            AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(restoreDialogHolder2, 1));
                        }
                    }
                } else if (iSession != null) {
                    final RestoreDialogHolder restoreDialogHolder3 = (RestoreDialogHolder) iSession;
                    // A failed import posts dialog state 0, the same state used for a missing file
                    // or missing permissions.
                    AppUtils.INSTANCE.runOnMainThread(new RestoreDialogRunnable(restoreDialogHolder3, 0));
                }
                return;
            case 15:
                final ImportCallback importCallback1 = (ImportCallback) b;
                final m_2 call = (m_2) importCallback1.call;
                // A call whose canceled check is true reports an IOException("Canceled") instead
                // of delivering the response in d.
                boolean canceled = call.b.isCanceled();
                final Callback callback = (Callback) this.c;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) d);
                }
                return;
            default:
                // Default branch: d must be a Throwable, which is passed to onFailure with the
                // callback's call.
                final ImportCallback importCallback2 = (ImportCallback) b;
                final m_2 call1 = (m_2) importCallback2.call;
                final Callback callback1 = (Callback) this.c;
                callback1.onFailure(call1, (Throwable) d);
        }
    }

    /** Calls a library's private method (static when target is null); its failure is rethrown unchecked. */
    private static void invokePrivate(Class owner, String name, Object target, Class[] types, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            // Required because the target lambdas are private; without it invoke throws
            // IllegalAccessException.
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds the kind-14 import step; the first argument is stored in c as the session, and b is
     * taken from the shared cache instance.
     */
    public e(RestoreDialogHolder file, ArrayList messages) {
        this.a_3 = 14;
        this.b = ConversationCache.instance;
        this.c = file;
        this.d = messages;
    }

    /**
     * Builds the kind-13 step that looks up the backup file for textToken and reports to
     * restoreDialogHolder, which may be null.
     */
    public e(TextToken textToken, RestoreDialogHolder restoreDialogHolder) {
        this.a_3 = 13;
        this.b = ConversationCache.instance;
        this.c = textToken;
        this.d = restoreDialogHolder;
    }
}
