/*
 * Runs one of many small actions chosen by an integer id, with that action's two inputs held as
 * untyped values. A caller builds a DispatchRunnable from an id and two arguments and hands it to
 * whatever executor or handler will run it. run then casts first and second to the types its
 * branch needs and calls into the matching screen, library or service. What each argument means
 * depends only on the id, so wrong types fail with ClassCastException only when the runnable
 * executes. The file-level suppression lets branches reach members Kotlin visibility would
 * otherwise hide, and several branches reach further by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricPrompt
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.android.messaging.BugleApplication
import com.android.messaging.R
import com.android.messaging.databinding.ActivityScheduledListBinding
import com.android.messaging.ui.emojipicker.GifMediaChooser
import com.android.messaging.ui.mediapicker.ReplyMediaChooser
import com.calvofen.sms.messenger.messages.backup.dialog.BackupProcessDialog
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageActivity
import com.calvofen.sms.messenger.messages.scheduled.ScheduledMessageAdapter
import com.android.messaging.datamodel.data.MessageData
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.metadata.RolloutAssignment
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.google.iap.BillingService
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.widget.SpaceItemDecoration
import com.soltetix.customize.iap.VipManager
import com.soltetix.emoticon.emoji.internal.EmojiAdapter
import com.soltetix.emoticon.emoji.internal.EmojiSearchDialog
import github.com.st235.lib_expandablebottombar.behavior.ExpandableBottomBarScrollableBehavior
import callback.ButtonClickHandler
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlin.math.abs

/**
 * Both arguments are stored as Any? and read only inside run; nothing checks them at construction,
 * and any id that no branch matches, including a negative one, falls through to the last branch.
 */
class DispatchRunnable(private val id: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        val secondArg: Any? = second
        val firstArg: Any? = this.first
        when (id) {
            0 -> {
                val expandableBottomBarScrollableBehavior: ExpandableBottomBarScrollableBehavior<View> =
                    firstArg as ExpandableBottomBarScrollableBehavior<View>
                val view: View = secondArg as View

                // Nothing happens while d is null. Otherwise the boundary is half of b(view). A
                // nonzero lastDirectionY with |translationY| under that boundary passes 0f to a;
                // anything else, including a zero direction, passes b(view). Example: b(view) =
                // 120 gives a boundary of 60, so translationY -40 with lastDirectionY 5 passes 0f,
                // while translationY 90 passes 120f.
                expandableBottomBarScrollableBehavior.d?.let { lastDirectionY ->
                    val collapsedYBoundary: Float =
                        ExpandableBottomBarScrollableBehavior.b(view) / 2.0f

                    val shouldCollapse: Boolean =
                        lastDirectionY < 0 && abs(view.translationY) < collapsedYBoundary
                    val shouldExpand: Boolean =
                        lastDirectionY > 0 && abs(view.translationY) < collapsedYBoundary

                    if (shouldCollapse || shouldExpand) {
                        expandableBottomBarScrollableBehavior.a(view, 0.0f)
                    } else {
                        expandableBottomBarScrollableBehavior.a(
                            view,
                            ExpandableBottomBarScrollableBehavior.b(view).toFloat()
                        )
                    }
                }
            }

            1 -> {
                val scheduledMessageActivity =
                    secondArg as ScheduledMessageActivity
                // A null or empty list shows the empty state and returns before the RecyclerView
                // is touched, so in that case no layout manager or adapter is installed.
                val list: List<MessageData>? = firstArg as List<MessageData>?
                if (list.isNullOrEmpty()) {
                    scheduledMessageActivity.showEmptyState()
                    return
                }
                (scheduledMessageActivity.mViewBind as ActivityScheduledListBinding).emptyView.visibility =
                    View.GONE
                (scheduledMessageActivity.mViewBind as ActivityScheduledListBinding).messagesListRv.layoutManager =
                    LinearLayoutManager(scheduledMessageActivity)
                (scheduledMessageActivity.mViewBind as ActivityScheduledListBinding).messagesListRv.addItemDecoration(
                    SpaceItemDecoration(
                        DisplayUtils.dp2px(12f),
                        false
                    )
                )
                // For a non-empty list, the empty view is hidden and a vertical
                // LinearLayoutManager and 12 dp item spacing are installed. The click listener is
                // attached before the adapter is assigned to the list.
                val scheduledMessageAdapter =
                    ScheduledMessageAdapter(scheduledMessageActivity as Context, list)
                // Button clicks in the list are routed to a ButtonClickHandler hosted by this screen.
                scheduledMessageAdapter.setOnButtonClickListener(
                    ButtonClickHandler(
                        scheduledMessageActivity
                    )
                )
                (scheduledMessageActivity.mViewBind as ActivityScheduledListBinding).messagesListRv.adapter =
                    scheduledMessageAdapter

            }

            // The fragment's private hand-off of the result to the client callback, by reflection.
            2 -> BiometricFragment::class.java.getDeclaredMethod("sendSuccessToClient", BiometricPrompt.AuthenticationResult::class.java).apply { isAccessible = true }.invoke(
                firstArg as BiometricFragment,
                secondArg as BiometricPrompt.AuthenticationResult?
            )

            // The pool's private lambda (drop the connection for the scope), by reflection.
            3 -> TrustedWebActivityServiceConnectionPool::class.java.getDeclaredMethod("lambda\$connect\$0", Uri::class.java).apply { isAccessible = true }.invoke(
                firstArg as TrustedWebActivityServiceConnectionPool,
                secondArg as Uri?
            )

            // The transition's private lambda (set/clear the tags on the views), by reflection.
            4 -> ViewTransition::class.java.getDeclaredMethod("lambda\$applyTransition\$0", Array<View>::class.java).apply { isAccessible = true }.invoke(
                firstArg as ViewTransition,
                secondArg as Array<View>
            )

            // The loaded Typeface goes straight to onFontRetrieved; the non-null cast rejects a
            // null second argument.
            5 -> (firstArg as ResourcesCompat.FontCallback).onFontRetrieved(secondArg as Typeface)

            // The queue's internal lambda enqueued the runnable; the public call dispatches then enqueues it.
            6 -> (firstArg as DispatchQueue).dispatchAndEnqueue(
                EmptyCoroutineContext,
                secondArg as Runnable
            )

            // The initializer's create runs with the given Context on whichever thread executes
            // this runnable.
            7 -> (firstArg as ProfileInstallerInitializer).create(secondArg as Context)

            // The String array is spread into the vararg parameter, so observers of every named
            // table are notified in one call; an empty array passes no names.
            8 -> (firstArg as MultiInstanceInvalidationClient).invalidationTracker.notifyObserversByTableNames(
                *(secondArg as Array<String>)
            )

            // The finally block makes scheduleNext run even when the task throws, so the executor
            // still moves on to its next queued task; the exception then leaves run.
            9 -> try {
                (firstArg as Runnable).run()
            } finally {
                (secondArg as TransactionExecutor).scheduleNext()
            }

            // The SplitInfo list is handed to the wrapped callback unchanged.
            10 -> (firstArg as ExtensionEmbeddingBackend.SplitListenerWrapper).callback.accept(
                secondArg as ArrayList<SplitInfo>
            )

            // The new WindowLayoutInfo is handed to the wrapped callback unchanged.
            11 -> (firstArg as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).callback.accept(
                secondArg as WindowLayoutInfo
            )

            // The wrapper's private lambda cancelled the future once its work was cancelled; work 2.10 keeps
            // that state in its private worker job (read by reflection).
            12 -> if ((WorkerWrapper::class.java.getDeclaredField("workerJob").apply { isAccessible = true }.get(firstArg as WorkerWrapper) as Job).isCancelled) {
                (secondArg as ListenableFuture<*>).cancel(true)
            }

            // The limiter's private lambda (stop the work of the token), by reflection.
            13 -> TimeLimiter::class.java.getDeclaredMethod("track\$lambda\$0", TimeLimiter::class.java, StartStopToken::class.java).apply { isAccessible = true }.invoke(
                null,
                firstArg as TimeLimiter,
                secondArg as StartStopToken
            )

            14 -> {
                val tracker = secondArg as ConstraintTracker<Any?>
                // Each listener receives tracker.state, read again on every iteration; an empty
                // listener list does nothing.
                for (listener in firstArg as List<ConstraintListener<Any?>>) {
                    listener.onConstraintChanged(tracker.state)
                }
            }

            // WorkForegroundRunnable (gone in work 2.10) set the future from its worker's foreground info.
            15 -> (secondArg as SettableFuture<ForegroundInfo>).setFuture(
                (firstArg as ListenableWorker).foregroundInfoAsync
            )

            // initInBackground takes the Context first and the application second, the reverse of
            // the order this runnable stores them in.
            16 -> {
                val bugleApplication =
                    firstArg as BugleApplication
                BugleApplication.initInBackground(secondArg as Context, bugleApplication)
            }

            // This branch and the next pass their two arguments on in the stored order, and the
            // second may be null.
            17 -> GifMediaChooser.dispatchGifItemAdded(
                firstArg as GifMediaChooser,
                secondArg as Uri?
            )


            18 -> ReplyMediaChooser.handleTemplateClick(
                firstArg as ReplyMediaChooser,
                secondArg as QuickResponseEntity?
            )

            // With needsReschedule false, the scheduler is told the job is done and should not be
            // rescheduled; a null JobParameters passes through the nullable cast.
            19 -> (firstArg as JobInfoSchedulerService).jobFinished(secondArg as JobParameters?, false)

            // The nullable casts in this branch and the next two let a null second argument
            // through; only the first must be non-null.
            20 -> UserMetadata.b(
                firstArg as UserMetadata,
                secondArg as List<RolloutAssignment?>?
            )

            21 -> DeviceCacheManager.a(
                firstArg as DeviceCacheManager,
                secondArg as Context?
            )

            22 -> AppStartTrace.a(
                firstArg as AppStartTrace,
                secondArg as TraceMetric.Builder?
            )

            23 -> {
                val billingService =
                    firstArg as BillingService
                val map = secondArg as Map<String?, java.lang.Boolean?>?
                for (listener in billingService.subscriptionListeners) {
                    VipManager.subscriptions.postValue(map)
                }
                for (listener in billingService.vipStateListeners) {
                    VipManager.vipState.postValue(map)
                }
            }

            // The task and its Throwable go to the static deliverFailure; the Throwable cast
            // rejects null.
            24 -> ThreadUtils.Task.deliverFailure(
                firstArg as ThreadUtils.Task<*>,
                secondArg as Throwable
            )

            // Results are shown through the given EmojiAdapter; a null list passes through the
            // nullable cast.
            25 -> EmojiSearchDialog.onCreateDialog1.showResults(
                firstArg as EmojiAdapter,
                secondArg as List<*>?
            )

            // The !! throws NullPointerException when the policy has no listener, before
            // onViolation is reached.
            26 -> (firstArg as FragmentStrictMode.Policy).listener!!.onViolation(
                secondArg as Violation
            )

            // The message names the fragment taken from the first argument. The Violation is then
            // thrown, so the thread running this runnable fails with it.
            27 -> {
                val violation = secondArg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${firstArg as String}", violation)
                throw violation
            }

            // work 2.10's worker has no result future of its own (its internal lambda dropped the delegate's
            // result once constraints were unmet); nearest: cancel the delegate's future once the worker is stopped.
            28 -> if ((firstArg as ConstraintTrackingWorker).isStopped) {
                (secondArg as ListenableFuture<*>).cancel(true)
            }

            else -> {
                // This branch is reached for every id above 28 and for any negative id. The dialog
                // is dismissed without a state check. Then the first slot of the shared array is
                // set so code holding the same array can see the dismissal, and a short success
                // toast is shown. An empty array throws ArrayIndexOutOfBoundsException.
                val backupProcessDialog =
                    firstArg as BackupProcessDialog
                val dismissed = secondArg as BooleanArray
                backupProcessDialog.dismissAllowingStateLoss()
                dismissed[0] = true
                ToastUtils.showShortToast(
                    BugleApplication.getApplication(),
                    R.string.backup_success
                )
            }
        }
    }
}
