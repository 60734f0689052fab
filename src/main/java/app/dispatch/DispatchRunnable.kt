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
import androidx.work.impl.utils.WorkForegroundRunnable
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
import app.core.MultiTypeHandler
import kotlin.math.abs

/**
 * The id picks the target, and first and second are cast to the types that id expects. A wrong
 * type, or null where the cast is non-null, throws at run time inside run().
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

                // When d is null, nothing is changed.
                expandableBottomBarScrollableBehavior.d?.let { lastDirectionY ->
                    val collapsedYBoundary: Float =
                        ExpandableBottomBarScrollableBehavior.b(view) / 2.0f

                    // Take b(view) = 100, so the boundary is 50. With translationY -30 and any
                    // nonzero lastDirectionY, a gets 0. With translationY -80, or with
                    // lastDirectionY 0, a gets 100.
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
                // The adapter receives the same list instance that was passed in as first.
                val scheduledMessageAdapter =
                    ScheduledMessageAdapter(scheduledMessageActivity as Context, list)
                // Button clicks in the list are routed to a MultiTypeHandler with type 13.
                scheduledMessageAdapter.setOnButtonClickListener(
                    MultiTypeHandler(
                        scheduledMessageActivity,
                        13
                    )
                )
                (scheduledMessageActivity.mViewBind as ActivityScheduledListBinding).messagesListRv.adapter =
                    scheduledMessageAdapter

            }

            2 -> BiometricFragment.d(
                firstArg as BiometricFragment,
                secondArg as BiometricPrompt.AuthenticationResult?
            )

            3 -> TrustedWebActivityServiceConnectionPool.a(
                firstArg as TrustedWebActivityServiceConnectionPool,
                secondArg as Uri?
            )

            4 -> ViewTransition.a(
                firstArg as ViewTransition,
                secondArg as Array<View>
            )

            5 -> (firstArg as ResourcesCompat.FontCallback).onFontRetrieved(secondArg as Typeface)

            6 -> DispatchQueue.a(
                firstArg as DispatchQueue,
                secondArg as Runnable
            )

            7 -> (firstArg as ProfileInstallerInitializer).create(secondArg as Context)

            8 -> MultiInstanceInvalidationClient.callback1.a(
                firstArg as MultiInstanceInvalidationClient,
                secondArg as Array<String>
            )

            // The argument order is reversed here: first is the Runnable and second is the
            // executor.
            9 -> TransactionExecutor.a(
                firstArg as Runnable,
                secondArg as TransactionExecutor
            )

            10 -> ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                firstArg as ExtensionEmbeddingBackend.SplitListenerWrapper,
                secondArg as ArrayList<SplitInfo?>?
            )

            11 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                firstArg as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                secondArg as WindowLayoutInfo?
            )

            12 -> WorkerWrapper.a(
                firstArg as WorkerWrapper,
                secondArg as ListenableFuture<*>
            )

            13 -> TimeLimiter.a(
                firstArg as TimeLimiter,
                secondArg as StartStopToken
            )

            // The argument order is reversed here as well: first is the list and second is the
            // tracker.
            14 -> {
                val tracker = secondArg as ConstraintTracker<Any?>
                for (listener in firstArg as List<ConstraintListener<Any?>>) {
                    listener.onConstraintChanged(tracker.state)
                }
            }

            15 -> WorkForegroundRunnable.a(
                firstArg as WorkForegroundRunnable,
                secondArg as SettableFuture<Void?>
            )

            16 -> {
                val bugleApplication =
                    firstArg as BugleApplication
                // The Context is taken from second and the application from first, the opposite of
                // the parameter order of initInBackground.
                BugleApplication.initInBackground(secondArg as Context, bugleApplication)
            }

            17 -> GifMediaChooser.dispatchGifItemAdded(
                firstArg as GifMediaChooser,
                secondArg as Uri?
            )


            18 -> ReplyMediaChooser.handleTemplateClick(
                firstArg as ReplyMediaChooser,
                secondArg as QuickResponseEntity?
            )

            19 -> (firstArg as JobInfoSchedulerService).jobFinished(secondArg as JobParameters?, false)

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

            // Each loop posts the same map once per registered listener. When a listener list is
            // empty, nothing is posted to that LiveData.
            23 -> {
                val billingService =
                    firstArg as BillingService
                // postValue is used because this may run off the main thread. Observers see the
                // map on the main thread.
                val map = secondArg as Map<String?, java.lang.Boolean?>?
                for (listener in billingService.subscriptionListeners) {
                    VipManager.subscriptions.postValue(map)
                }
                for (listener in billingService.vipStateListeners) {
                    VipManager.vipState.postValue(map)
                }
            }

            24 -> ThreadUtils.Task.deliverFailure(
                firstArg as ThreadUtils.Task<*>,
                secondArg as Throwable
            )

            25 -> EmojiSearchDialog.onCreateDialog1.showResults(
                firstArg as EmojiAdapter,
                secondArg as List<*>?
            )

            26 -> FragmentStrictMode.b(
                firstArg as FragmentStrictMode.Policy,
                secondArg as Violation?
            )

            // For this id, first is a String and not an owner object.
            27 -> {
                val violation = secondArg as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${firstArg as String}", violation)
                throw violation
            }

            28 -> ConstraintTrackingWorker.c(
                firstArg as ConstraintTrackingWorker,
                secondArg as ListenableFuture<*>
            )

            else -> {
                val backupProcessDialog =
                    firstArg as BackupProcessDialog
                val dismissed = secondArg as BooleanArray
                // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
                // after the host's state is saved.
                backupProcessDialog.dismissAllowingStateLoss()
                // The one-element array is a mutable flag that the caller shares. It is set only
                // after the dismiss call.
                dismissed[0] = true
                ToastUtils.showShortToast(
                    BugleApplication.getApplication(),
                    R.string.backup_success
                )
            }
        }
    }
}
